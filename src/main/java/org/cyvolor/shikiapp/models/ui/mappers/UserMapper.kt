package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.models.data.Favourites
import org.cyvolor.shikiapp.models.data.User
import org.cyvolor.shikiapp.models.ui.History
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.fromHtml

/** Профиль с клубами, избранным (непустые разделы) и списками; счётчик почты API не даёт — 0. */
fun User.mapper(
    clubs: List<ClubBasic>,
    favourites: Favourites,
    friends: Flow<PagingData<BasicContent>>,
    history: Flow<PagingData<History>>
) = org.cyvolor.shikiapp.models.ui.User(
    id = id,
    nickname = nickname,
    avatar = avatar,
    info = commonInfo.joinToString(" · ") { it.fromHtml().text },
    lastOnline = lastOnline,
    isFriend = inFriends,
    unread = 0,
    clubs = clubs.map { it.toBasicContent() },
    favourites = mapOf(
        LinkedType.ANIME to favourites.animes,
        LinkedType.MANGA to favourites.mangas,
        LinkedType.RANOBE to favourites.ranobe,
        LinkedType.CHARACTER to favourites.characters,
        LinkedType.PERSON to favourites.people
    ).mapValues { (_, list) -> list.map { it.toBasicContent() } }.filterValues { it.isNotEmpty() },
    friends = friends,
    history = history
)
