/*
 * Adapts Preferences into a (Theme) -> Unit callback that hands each received Theme, unchanged, to
 * setTheme.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.utils.Preferences
import org.cyvolor.shikiapp.utils.enums.Theme

internal class SettingsScreenSettingsScreenClosure3x2x1x1x1x3x1x1(
    private val preferences: Preferences
) : (Theme) -> Unit {

    override fun invoke(theme: Theme) {
        preferences.setTheme(theme)
    }
}
