/*
 * Sections of a user profile, each with its title string, in declaration order.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Разделы профиля пользователя.
 */
enum class UserMenu(@StringRes val title: Int) {
    FRIENDS(R.string.text_friends),
    CLUBS(R.string.text_clubs),
    FAVOURITES(R.string.text_favourites),
    HISTORY(R.string.text_history)
}
