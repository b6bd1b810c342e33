package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Запись списка пользователя (аниме или манга). */
@Serializable
class BaseRate(
    val id: Long = 0,
    val score: Int = 0,
    val status: String = "",
    val text: String? = null,
    val episodes: Int = 0,
    val chapters: Int = 0,
    val volumes: Int = 0,
    val rewatches: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = "",
    val anime: AnimeBasic? = null,
    val manga: MangaBasic? = null,
)
