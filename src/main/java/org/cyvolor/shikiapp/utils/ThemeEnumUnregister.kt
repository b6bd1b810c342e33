/*
 * Cleanup callback given to awaitClose by the Theme flow producer; invoking it detaches the
 * listener so prefs stops notifying it.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences

class ThemeEnumUnregister(
    private val prefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
