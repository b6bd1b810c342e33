/*
 * App theme choices with labels; Preferences stores the name and passes SYSTEM as the default.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Тема приложения.
 */
enum class Theme(@StringRes val title: Int) {
    SYSTEM(R.string.preference_theme_system),
    LIGHT(R.string.preference_theme_light),
    DARK(R.string.preference_theme_dark)
}
