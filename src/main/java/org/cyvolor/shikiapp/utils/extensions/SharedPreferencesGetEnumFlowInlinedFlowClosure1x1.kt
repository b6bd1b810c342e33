/*
 * Emits the current enum constant for a preference into a producer channel whenever the watched
 * key changes, reading the stored constant name as a string under prefKey.
 */
package org.cyvolor.shikiapp.utils.extensions

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class SharedPreferencesGetEnumFlowInlinedFlowClosure1x1<T : Enum<T>>(
    private val key: String?,
    private val scope: ProducerScope<T>,
    private val prefKey: String,
    private val defaultValue: T
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, changedKey: String?) {
        // Matching uses key while the read uses prefKey, so both must name the same entry for the
        // emitted value to follow the change.
        if (key != changedKey) return
        // An unknown stored name falls back to the default value
        val value = runCatching {
            prefs.getString(prefKey, defaultValue.name)
                ?.let { java.lang.Enum.valueOf(defaultValue.declaringJavaClass, it) } ?: defaultValue
        }.getOrDefault(defaultValue)
        // trySendBlocking blocks the callback thread until the channel takes the value or reports
        // failure, and that result is not checked here.
        scope.trySendBlocking(value)
    }
}
