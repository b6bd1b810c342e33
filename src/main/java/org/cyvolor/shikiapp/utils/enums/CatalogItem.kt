/*
 * Catalog sections, each paired with a title string resource; iterating entries yields them in the
 * declared order, starting with anime.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Раздел каталога.
 */
enum class CatalogItem(@StringRes val title: Int) {
    ANIME(R.string.text_anime),
    MANGA(R.string.text_manga),
    RANOBE(R.string.text_ranobe),
    CHARACTERS(R.string.text_characters),
    PEOPLE(R.string.text_people),
    USERS(R.string.text_users),
    CLUBS(R.string.text_clubs)
}
