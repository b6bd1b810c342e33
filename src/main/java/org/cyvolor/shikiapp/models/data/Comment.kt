package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Комментарий из REST API. */
@Serializable
class Comment(
    val id: Long = 0,
    val body: String = "",
    val createdAt: String = "",
    val user: UserBasic = UserBasic(),
)
