/*
 * Backs a Boolean flow over SharedPreferences as the producer block of a callback-based flow. On
 * invoke it registers a change listener built from key, scope, valueKey and the default. Then, if
 * key exists, it reads valueKey by the default's type and sends that value once. Finally it
 * suspends until the channel closes, handing prefs and the listener to the close block.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferencesSpecialInlinedGetFlowClosure(
    private val prefs: SharedPreferences,
    private val key: String,
    private val valueKey: String,
    private val defaultValue: Any,
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        val listener: SharedPreferences.OnSharedPreferenceChangeListener =
            PreferencesSpecialInlinedGetFlowClosure1x1(key, scope, valueKey, defaultValue)

        // Registered before the contains check, so a write landing between the check and the send
        // still reaches the listener.
        prefs.registerOnSharedPreferenceChangeListener(listener)

        if (prefs.contains(key)) {
            // Each stored value is cast to the flow's type; a failed read or cast falls back to the default.
            val value: Any? = when (val defaultValue = defaultValue) {
                is Boolean ->
                    runCatching { prefs.getBoolean(valueKey, defaultValue) }
                        .getOrDefault(defaultValue)

                is Int ->
                    runCatching { prefs.getInt(valueKey, defaultValue) as Boolean }
                        .getOrDefault(defaultValue)

                is Long ->
                    runCatching { prefs.getLong(valueKey, defaultValue) as Boolean }
                        .getOrDefault(defaultValue)

                is Float ->
                    runCatching { prefs.getFloat(valueKey, defaultValue) as Boolean }
                        .getOrDefault(defaultValue)

                is String ->
                    runCatching { prefs.getString(valueKey, defaultValue) as Boolean }
                        .getOrDefault(defaultValue)

                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    runCatching { prefs.getStringSet(valueKey, defaultValue as Set<String>) as Boolean }
                        .getOrDefault(defaultValue)
                }

                else -> {
                    // A default of any other type has no typed getter here, so the entry under
                    // valueKey is removed and the default itself is sent.
                    prefs.edit { remove(valueKey) }
                    defaultValue
                }
            }

            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<Any?>).send(value)
        }

        // Suspends until the channel closes or the collector cancels, then runs the block built
        // from prefs and the listener.
        scope.awaitClose(PreferencesSpecialInlinedGetFlowClosure1x2(prefs, listener))
    }
}
