/*
 * Cleanup action for awaitClose that unregisters the listener, so preference changes stop reaching
 * the flow once collection ends.
 */
package org.cyvolor.shikiapp.utils

import android.content.SharedPreferences

class PreferencesSpecialInlinedGetEnumFlowClosure2x2(
    private val prefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {
    override fun invoke() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
