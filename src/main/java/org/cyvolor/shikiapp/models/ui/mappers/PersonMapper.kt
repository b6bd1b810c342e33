package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.data.Person
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.network.response.AsyncData

/** Страница человека; работа с ролью становится связанным элементом. */
fun Person.mapper(comments: Flow<PagingData<Comment>>) = org.cyvolor.shikiapp.models.ui.Person(
    id = id,
    altName = name,
    characters = characters.map { it.toBasicContent() },
    comments = comments,
    favoured = AsyncData.Success(favoured),
    japanese = japanese,
    jobTitle = jobTitle,
    poster = image.original,
    russian = russian.orEmpty().ifEmpty { name },
    url = url,
    works = works.mapNotNull { work -> (work.anime ?: work.manga)?.toContent()?.toRelated(work.role.orEmpty()) }
)
