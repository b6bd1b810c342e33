/*
 * Club sections with title resources; IMAGES uses the text_pictures string, and the first three
 * reuse the catalog's anime, manga and ranobe titles.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Разделы клуба.
 */
enum class ClubMenu(@StringRes val title: Int) {
    ANIME(R.string.text_anime),
    MANGA(R.string.text_manga),
    RANOBE(R.string.text_ranobe),
    CHARACTERS(R.string.text_characters),
    MEMBERS(R.string.text_members),
    IMAGES(R.string.text_pictures)
}
