/*
 * Acts as the producer block of a channel flow of Theme values, pairing a ThemeEnumListener
 * registered before the initial read with a ThemeEnumUnregister that awaitClose runs when the
 * channel closes.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import org.cyvolor.shikiapp.utils.enums.Theme

class PreferencesSpecialInlinedGetEnumFlowClosure3(
    private val prefs: SharedPreferences,
    private val key: String,
    private val valueKey: String,
    private val defaultValue: Theme
) : suspend (ProducerScope<Theme>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Theme>) {
        val listener = ThemeEnumListener(
            key = key,
            scope = scope,
            valueKey = valueKey,
            defaultValue = defaultValue
        )
        prefs.registerOnSharedPreferenceChangeListener(listener)

        // When key is absent, nothing is sent here, so collectors get no initial Theme, not even
        // defaultValue.
        if (prefs.contains(key)) {
            val value = runCatching {
                prefs.getString(valueKey, defaultValue.name)?.let { Theme.valueOf(it) }
                    ?: defaultValue
            }.getOrDefault(defaultValue)

            scope.send(value)
        }

        scope.awaitClose(ThemeEnumUnregister(prefs, listener))
    }
}
