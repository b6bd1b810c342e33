/*
 * Emits a typed preference value into a producer channel whenever the watched key changes. The
 * runtime type of defaultValue picks which SharedPreferences getter reads prefKey, and a read that
 * throws yields defaultValue instead. Any other type removes the stored entry and emits the
 * default.
 */
package org.cyvolor.shikiapp.utils.extensions

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class SharedPreferencesGetFlowInlinedFlowClosure1x1<T>(
    private val key: String?,
    private val scope: ProducerScope<T?>,
    private val prefKey: String,
    private val defaultValue: T
) : SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each branch yields a value of the same runtime type as defaultValue, which is what the
     * unchecked casts back to T rely on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, changedKey: String?) {
        if (key != changedKey) return
        scope.trySendBlocking(
            when (val defaultValue = defaultValue) {
                is Boolean -> runCatching { prefs.getBoolean(prefKey, defaultValue) }.getOrDefault(defaultValue) as T?
                is Int -> runCatching { prefs.getInt(prefKey, defaultValue) }.getOrDefault(defaultValue) as T?
                is Float -> runCatching { prefs.getFloat(prefKey, defaultValue) }.getOrDefault(defaultValue) as T?
                is Long -> runCatching { prefs.getLong(prefKey, defaultValue) }.getOrDefault(defaultValue) as T?
                is String -> runCatching { prefs.getString(prefKey, defaultValue) }.getOrDefault(defaultValue) as T?
                is Set<*> -> runCatching {
                    // This branch assumes the default is a set of strings; a stored value of
                    // another type makes the getter throw, so defaultValue is emitted.
                    prefs.getStringSet(
                        prefKey,
                        defaultValue as Set<String>
                    )
                }.getOrDefault(defaultValue) as T?

                // Unsupported type: drop the stored entry and emit the default
                else -> {
                    // The androidx edit helper applies changes asynchronously by default, so the
                    // default is emitted before the removal reaches disk.
                    prefs.edit { remove(prefKey) }
                    defaultValue
                }
            }
        )
    }
}
