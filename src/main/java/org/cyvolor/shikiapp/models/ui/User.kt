package org.cyvolor.shikiapp.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.LinkedType

/** Профиль пользователя со списками; [unread] — непрочитанная почта. */
class User(
    val id: Long,
    val nickname: String,
    val avatar: String,
    val info: String,
    val lastOnline: String,
    val isFriend: Boolean,
    val unread: Int,
    val clubs: List<BasicContent>,
    val favourites: Map<LinkedType, List<BasicContent>>,
    val friends: Flow<PagingData<BasicContent>>,
    val history: Flow<PagingData<History>>,
)
