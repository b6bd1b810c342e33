/*
 * Age ratings, each with a display string; resources go through the imported string class, since a
 * bare R inside this enum would mean the constant R.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R.string

/**
 * Возрастной рейтинг аниме.
 */
enum class Rating(@StringRes val title: Int) {
    NONE(string.text_rating_none),
    G(string.text_rating_g),
    PG(string.text_rating_pg),
    PG_13(string.text_rating_pg_13),
    R(string.text_rating_r),
    R_PLUS(string.text_rating_r_plus),
    RX(string.text_rating_rx)
}
