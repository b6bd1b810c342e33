package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Запись календаря: аниме и время выхода следующей серии. */
@Serializable
class Calendar(
    val nextEpisodeAt: String = "",
    val anime: AnimeBasic = AnimeBasic(),
)
