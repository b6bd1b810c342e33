package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R

/**
 * Вид сообщений почты; значение API — имя в нижнем регистре.
 */
enum class MessageType(@StringRes val title: Int) {
    PRIVATE(R.string.text_mail_private),
    NEWS(R.string.news),
    NOTIFICATIONS(R.string.text_mail_notifications)
}
