package org.cyvolor.shikiapp.utils.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Поток значений [mapper] при каждом изменении ключа [key].
 */
fun <T> SharedPreferences.flow(key: String?, mapper: (SharedPreferences, String?) -> T): Flow<T> = callbackFlow {
    @Suppress("UNCHECKED_CAST")
    val listener = SharedPreferencesFlowListenerClosure1x1(key, this as ProducerScope<Any?>, mapper)
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose(SharedPreferencesFlowClosure1x1(this@flow, listener))
}

/**
 * Поток значения перечисления по ключу [key] (хранится имя); неизвестное имя даёт [defaultValue].
 * Текущее значение выдаётся, только если ключ сохранён.
 */
inline fun <reified T : Enum<T>> SharedPreferences.getEnumFlow(key: String, defaultValue: T): Flow<T> = callbackFlow {
    val prefs = this@getEnumFlow
    val listener = SharedPreferencesGetEnumFlowInlinedFlowClosure1x1(key, this, key, defaultValue)
    prefs.registerOnSharedPreferenceChangeListener(listener)
    if (prefs.contains(key)) {
        send(runCatching { prefs.getString(key, defaultValue.name)?.let { enumValueOf<T>(it) } ?: defaultValue }
            .getOrDefault(defaultValue))
    }
    awaitClose(SharedPreferencesGetEnumFlowInlinedFlowClosure1x2(prefs, listener))
}

/**
 * Поток значения по ключу [key] типа [defaultValue]; неподдерживаемый тип удаляет ключ и даёт [defaultValue].
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> SharedPreferences.getFlow(key: String, defaultValue: T): Flow<T?> = callbackFlow {
    val prefs = this@getFlow
    val listener = SharedPreferencesGetFlowInlinedFlowClosure1x1(key, this, key, defaultValue)
    prefs.registerOnSharedPreferenceChangeListener(listener)
    if (prefs.contains(key)) {
        // Повторно использует чтение слушателя
        listener.onSharedPreferenceChanged(prefs, key)
    }
    awaitClose(SharedPreferencesGetFlowInlinedFlowClosure1x2(prefs, listener))
}
