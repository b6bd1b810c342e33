package org.cyvolor.shikiapp.models.ui

import java.time.OffsetDateTime

/** Запись списка пользователя; [kind] — строковый ресурс типа. */
data class UserRate(
    val chapters: Int,
    val contentId: String,
    val createdAt: OffsetDateTime,
    val episodes: Int,
    val episodesSorting: Int,
    val fullChapters: String,
    val maxEpisodes: String,
    val id: Long,
    val kind: Int,
    val poster: String,
    val rewatches: Int,
    val score: Int,
    val scoreText: String,
    val status: String,
    val text: String?,
    val title: String,
    val updatedAt: OffsetDateTime,
    val volumes: Int,
)
