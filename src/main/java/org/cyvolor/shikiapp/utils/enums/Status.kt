/*
 * Release statuses with separate anime and manga labels; animeTitle is null for PAUSED and
 * DISCONTINUED, so callers must handle a missing anime label.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Статус выхода; у аниме нет статусов «приостановлено» и «прекращено».
 */
enum class Status(@StringRes val animeTitle: Int?, @StringRes val mangaTitle: Int) {
    ANONS(R.string.text_status_anons, R.string.text_status_anons),
    ONGOING(R.string.text_status_ongoing, R.string.text_status_publishing),
    RELEASED(R.string.text_status_released, R.string.text_status_published),
    PAUSED(null, R.string.text_status_paused),
    DISCONTINUED(null, R.string.text_status_discontinued)
}
