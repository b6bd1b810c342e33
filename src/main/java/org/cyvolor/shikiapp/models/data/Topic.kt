package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Топик: новость или обновление аниме ([linked]). */
@Serializable
class Topic(
    val id: Long = 0,
    val topicTitle: String = "",
    val htmlBody: String = "",
    val createdAt: String = "",
    val user: UserBasic = UserBasic(),
    val linked: AnimeBasic? = null,
)
