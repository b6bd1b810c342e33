package org.cyvolor.shikiapp.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.network.response.AsyncData

/** Страница персонажа; [relatedByType] — те же работы, сгруппированные по типу. */
data class Character(
    val altName: String?,
    val comments: Flow<PagingData<Comment>>,
    val description: AnnotatedString,
    val favoured: AsyncData<Boolean>,
    val japanese: String?,
    val poster: String,
    val relatedList: List<Related>,
    val relatedByType: List<Related>,
    val russian: String,
    val seyu: List<BasicContent>,
    val url: String,
)
