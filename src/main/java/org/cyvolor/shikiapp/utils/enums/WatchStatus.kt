/*
 * User list statuses with anime and manga labels; getWatchStatus matches names case-insensitively
 * and falls back to PLANNED, the first entry.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Статус в списке пользователя; порядок совпадает с порядком вкладок.
 */
enum class WatchStatus(@StringRes val animeTitle: Int, @StringRes val mangaTitle: Int) {
    PLANNED(R.string.text_watch_planned, R.string.text_watch_planned),
    /**
     * Watching and rewatching read as reading and rereading for manga; the other statuses share
     * one label.
     */
    WATCHING(R.string.text_watch_watching, R.string.text_watch_reading),
    REWATCHING(R.string.text_watch_rewatching, R.string.text_watch_rereading),
    COMPLETED(R.string.text_watch_completed, R.string.text_watch_completed),
    ON_HOLD(R.string.text_watch_on_hold, R.string.text_watch_on_hold),
    DROPPED(R.string.text_watch_dropped, R.string.text_watch_dropped)
}
