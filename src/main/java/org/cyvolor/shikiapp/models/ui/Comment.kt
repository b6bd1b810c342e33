package org.cyvolor.shikiapp.models.ui

import androidx.compose.ui.text.AnnotatedString

/** Комментарий и его автор. */
class Comment(
    val id: Long,
    val userId: Long,
    val nickname: String,
    val avatar: String,
    val date: String,
    val body: AnnotatedString,
)
