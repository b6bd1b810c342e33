package org.cyvolor.shikiapp.models.ui.list

import androidx.compose.ui.text.AnnotatedString

/** Сообщение диалога: автор ([authorId]…), собеседник ([userId]…) и состояние отправки. */
data class Dialog(
    val id: Long,
    val authorId: Long,
    val authorNickname: String,
    val authorImage: String,
    val lastMessage: AnnotatedString,
    val date: String,
    val isFromCurrentUser: Boolean,
    val isInProcess: Boolean,
    val isFailed: Boolean,
    val userId: Long = 0,
    val userNickname: String = "",
    val userAvatar: String = "",
)
