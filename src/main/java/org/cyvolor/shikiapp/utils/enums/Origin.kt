/*
 * Anime source material, each with a display string; UNKNOWN is declared first, so entries.first()
 * and ordinal 0 both give it.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Первоисточник аниме; первый элемент служит значением по умолчанию.
 */
enum class Origin(@StringRes val title: Int) {
    /**
     * Moving another constant above this one would change which origin serves as the default.
     */
    UNKNOWN(R.string.text_unknown),
    ORIGINAL(R.string.text_origin_original),
    MANGA(R.string.text_origin_manga),
    WEB_MANGA(R.string.text_origin_web_manga),
    FOUR_KOMA_MANGA(R.string.text_origin_four_koma_manga),
    NOVEL(R.string.text_origin_novel),
    WEB_NOVEL(R.string.text_origin_web_novel),
    VISUAL_NOVEL(R.string.text_origin_visual_novel),
    LIGHT_NOVEL(R.string.text_origin_light_novel),
    GAME(R.string.text_origin_game),
    CARD_GAME(R.string.text_origin_card_game),
    MUSIC(R.string.text_origin_music),
    RADIO(R.string.text_origin_radio),
    BOOK(R.string.text_origin_book),
    PICTURE_BOOK(R.string.text_origin_picture_book),
    MIXED_MEDIA(R.string.text_origin_mixed_media),
    OTHER(R.string.text_origin_other)
}
