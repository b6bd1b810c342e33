/*
 * Acts as the producer block of a channel flow of ListView values: it registers a change listener,
 * may send the current stored value, and then suspends until the consumer closes the channel.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.cyvolor.shikiapp.utils.enums.ListView

class PreferencesSpecialInlinedGetEnumFlowClosure2(
    private val prefs: SharedPreferences,
    private val key: String,
    private val valueKey: String,
    private val defaultValue: ListView
) : suspend (ProducerScope<ListView>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ListView>) {
        val listener = PreferencesSpecialInlinedGetEnumFlowClosure2x1(key, scope, valueKey, defaultValue)
        prefs.registerOnSharedPreferenceChangeListener(listener)

        if (prefs.contains(key)) {
            // A stored name that matches no ListView constant makes valueOf throw, and runCatching
            // turns that into defaultValue.
            val value = runCatching {
                prefs.getString(valueKey, defaultValue.name)?.let { ListView.valueOf(it) }
                    ?: defaultValue
            }.getOrDefault(defaultValue)

            scope.send(value)
        }

        scope.awaitClose(PreferencesSpecialInlinedGetEnumFlowClosure2x2(prefs, listener))
    }
}
