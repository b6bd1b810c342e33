package org.cyvolor.shikiapp.models.ui.list

import androidx.compose.ui.text.AnnotatedString
import org.cyvolor.shikiapp.network.response.AsyncData

/** Новость или уведомление почты; [read] и [isDeleting] меняются во время запросов. */
data class Message(
    val id: Long,
    val body: AnnotatedString,
    val date: String,
    val image: String,
    val read: AsyncData<Boolean>,
    val isDeleting: AsyncData<Boolean>,
)
