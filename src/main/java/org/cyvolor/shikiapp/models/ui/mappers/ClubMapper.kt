package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.data.Club
import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.fromHtml

/** Страница клуба со списками, которые загружает модель. */
fun Club.mapper(
    members: Flow<PagingData<UserBasic>>,
    images: Flow<PagingData<ClubImages>>,
    clubs: Flow<PagingData<BasicContent>>,
    comments: Flow<PagingData<Comment>>
) = org.cyvolor.shikiapp.models.ui.Club(name, logo.original, descriptionHtml.fromHtml(), members, images, clubs, comments)
