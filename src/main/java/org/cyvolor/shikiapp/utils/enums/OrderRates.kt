/*
 * Sort fields for a user's list, each with an anime label and a manga label.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Поле сортировки списка пользователя.
 */
enum class OrderRates(@StringRes val animeTitle: Int, @StringRes val mangaTitle: Int) {
    TITLE(R.string.text_order_title, R.string.text_order_title),
    SCORE(R.string.text_order_score, R.string.text_order_score),
    /**
     * The only field whose labels differ: episodes for anime, chapters for manga.
     */
    EPISODES(R.string.text_order_episodes, R.string.text_order_chapters),
    KIND(R.string.text_order_kind, R.string.text_order_kind),
    CREATED_AT(R.string.text_order_created_at, R.string.text_order_created_at),
    UPDATED_AT(R.string.text_order_updated_at, R.string.text_order_updated_at)
}
