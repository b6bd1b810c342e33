package org.cyvolor.shikiapp.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.models.ui.list.BasicContent

/** Страница клуба со списками участников, картинок, клубов и комментариев. */
class Club(
    val name: String,
    val image: String,
    val description: AnnotatedString,
    val members: Flow<PagingData<UserBasic>>,
    val images: Flow<PagingData<ClubImages>>,
    val clubs: Flow<PagingData<BasicContent>>,
    val comments: Flow<PagingData<Comment>>,
)
