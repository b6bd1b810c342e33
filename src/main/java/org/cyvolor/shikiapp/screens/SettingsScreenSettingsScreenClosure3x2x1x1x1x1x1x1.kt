/*
 * Adapts Preferences into a (Menu) -> Unit callback, so each Menu passed in is handed to
 * setStartPage.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.utils.Preferences
import org.cyvolor.shikiapp.utils.enums.Menu

internal class SettingsScreenSettingsScreenClosure3x2x1x1x1x1x1x1(
    private val preferences: Preferences
) : (Menu) -> Unit {

    override fun invoke(menu: Menu) {
        preferences.setStartPage(menu)
    }
}
