/*
 * Holds a preferences instance and a listener, and detaches that listener when called as a plain
 * function or through unregister.
 */
package org.cyvolor.shikiapp.utils.extensions

import android.content.SharedPreferences

class SharedPreferencesGetFlowInlinedFlowClosure1x2(
    private val prefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {

    override fun invoke() {
        unregister()
    }

    fun unregister() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
