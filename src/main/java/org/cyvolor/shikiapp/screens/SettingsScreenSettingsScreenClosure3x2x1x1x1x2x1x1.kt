/*
 * Adapts Preferences into a (ListView) -> Unit callback, so each ListView it receives goes
 * straight to setListView.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.utils.Preferences
import org.cyvolor.shikiapp.utils.enums.ListView

internal class SettingsScreenSettingsScreenClosure3x2x1x1x1x2x1x1(
    private val preferences: Preferences
) : (ListView) -> Unit {

    override fun invoke(listView: ListView) {
        preferences.setListView(listView)
    }
}
