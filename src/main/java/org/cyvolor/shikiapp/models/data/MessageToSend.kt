package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Тело запроса на отправку сообщения. */
@Serializable
data class MessageToSend(
    val broadcast: String = "false",
    val message: MessageToSendShort = MessageToSendShort(),
)
