package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Сообщение почты (личное, новость или уведомление). */
@Serializable
class FullMessage(
    val id: Long = 0,
    val read: Boolean = false,
    val body: String = "",
    val createdAt: String = "",
    val from: UserBasic = UserBasic(),
    val to: UserBasic = UserBasic(),
    val linked: AnimeBasic? = null,
)
