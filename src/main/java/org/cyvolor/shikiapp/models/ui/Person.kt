package org.cyvolor.shikiapp.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.network.response.AsyncData

/** Страница человека: озвученные персонажи и работы ([Related.relationText] — роль). */
data class Person(
    val id: Long,
    val altName: String?,
    val characters: List<BasicContent>,
    val comments: Flow<PagingData<Comment>>,
    val favoured: AsyncData<Boolean>,
    val japanese: String?,
    val jobTitle: String,
    val poster: String,
    val russian: String,
    val url: String,
    val works: List<Related>,
)
