package org.cyvolor.shikiapp.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** Новость целиком; [videos] — ссылка на видео и его превью. */
class NewsDetail(
    val comments: Flow<PagingData<Comment>>,
    val poster: String,
    val title: String,
    val userNickname: String,
    val date: String,
    val userImage: String,
    val userId: Long,
    val newsBody: AnnotatedString,
    val videos: List<String>,
    val images: List<String>,
)
