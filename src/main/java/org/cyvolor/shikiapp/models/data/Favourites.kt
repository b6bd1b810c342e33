package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Избранное пользователя по разделам. */
@Serializable
class Favourites(
    val animes: List<BasicInfo> = emptyList(),
    val mangas: List<BasicInfo> = emptyList(),
    val ranobe: List<BasicInfo> = emptyList(),
    val characters: List<BasicInfo> = emptyList(),
    val people: List<BasicInfo> = emptyList(),
)
