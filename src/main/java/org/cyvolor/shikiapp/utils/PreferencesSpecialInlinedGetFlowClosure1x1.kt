/*
 * Turns changes to one shared-preference key into values sent on a coroutine producer channel. The
 * listener reacts only when the changed key equals `key`, but it reads the stored value under
 * `valueKey`. The runtime type of `defaultValue` picks which reader to use, and any exception from
 * that read yields `defaultValue` instead. The resulting value is pushed into `scope`, which is
 * used as a plain send channel.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

class PreferencesSpecialInlinedGetFlowClosure1x1(
    private val key: String,
    private val scope: ProducerScope<Boolean>,
    private val valueKey: String,
    private val defaultValue: Any,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {
        // A null changedKey never matches, because `key` is non-null, so such callbacks are
        // ignored.
        if (key == changedKey) {
            // ProducerScope extends SendChannel, and the unchecked cast lets a value typed Any be
            // sent. Generic erasure means nothing checks the element type at runtime.
            val channel = (scope as SendChannel<Any>)
            val prefs = preferences!!

            // Falls back to the default when the stored value can't be read as the expected type
            val value: Any = when (val defaultValue = defaultValue) {
                is Boolean -> {
                    // getBoolean throws ClassCastException when the entry under valueKey holds
                    // another type. runCatching turns that into the default.
                    runCatching {
                        prefs.getBoolean(valueKey, defaultValue)
                    }.getOrDefault(defaultValue)
                }
                is Int -> {
                    runCatching {
                        prefs.getInt(valueKey, defaultValue) as Boolean
                    }.getOrDefault(defaultValue)
                }
                is Long -> {
                    runCatching {
                        prefs.getLong(valueKey, defaultValue) as Boolean
                    }.getOrDefault(defaultValue)
                }
                is Float -> {
                    runCatching {
                        prefs.getFloat(valueKey, defaultValue) as Boolean
                    }.getOrDefault(defaultValue)
                }
                is String -> {
                    runCatching {
                        prefs.getString(valueKey, defaultValue) as Boolean
                    }.getOrDefault(defaultValue)
                }
                is Set<*> -> {
                    runCatching {
                        prefs.getStringSet(valueKey, defaultValue as Set<String>) as Boolean
                    }.getOrDefault(defaultValue)
                }
                else -> {
                    // For a default of any other type, the entry under valueKey is removed
                    // asynchronously through apply(), and the default is emitted.
                    val editor = prefs.edit()
                    editor.remove(valueKey)
                    editor.apply()
                    defaultValue
                }
            }

            // Blocks the callback thread until the channel accepts the value. The returned
            // ChannelResult is ignored, so a send to a closed channel is silently lost.
            channel.trySendBlocking(value)
        }
    }
}
