package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Отправляемое сообщение. */
@Serializable
data class MessageToSendShort(
    val body: String = "",
    val kind: String = "Private",
    val fromId: Long = 0,
    val toId: Long = 0,
)
