/*
 * Turns SharedPreferences change callbacks into values on a producer channel: a change to the
 * watched key is passed with the preferences through mapper, and the result is sent to scope.
 */
package org.cyvolor.shikiapp.utils.extensions

import android.content.SharedPreferences

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class SharedPreferencesFlowListenerClosure1x1(
    private val key: String?,
    private val scope: ProducerScope<Any?>,
    private val mapper: (SharedPreferences, String?) -> Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, changedKey: String?) {
        // Only an exact match passes, so a null key matches only callbacks that report a null
        // changed key.
        if (key != changedKey) return
        scope.trySendBlocking(mapper(prefs, changedKey))
    }
}
