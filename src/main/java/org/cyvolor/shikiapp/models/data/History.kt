package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Запись истории пользователя. */
@Serializable
class History(
    val id: Long = 0,
    val createdAt: String = "",
    val description: String = "",
    val target: BasicContent? = null,
)
