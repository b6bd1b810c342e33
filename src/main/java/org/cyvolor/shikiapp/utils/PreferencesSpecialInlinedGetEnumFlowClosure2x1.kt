/*
 * Change listener that, when the watched key changes, reads the stored ListView name and sends it
 * to a callbackFlow's producer; a null or unknown name gives defaultValue.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.cyvolor.shikiapp.utils.enums.ListView

class PreferencesSpecialInlinedGetEnumFlowClosure2x1(
    private val key: String,
    private val scope: ProducerScope<ListView>,
    private val valueKey: String,
    private val defaultValue: ListView,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, changedKey: String?) {
        // A null changedKey, sent when preferences are cleared on newer Android, never equals key,
        // so nothing is sent.
        if (key == changedKey) {
            val prefs = preferences!!
            val value = runCatching {
                prefs.getString(valueKey, defaultValue.name)
                    ?.let { ListView.valueOf(it) } ?: defaultValue
            }.getOrDefault(defaultValue)

            scope.trySendBlocking(value)
        }
    }
}
