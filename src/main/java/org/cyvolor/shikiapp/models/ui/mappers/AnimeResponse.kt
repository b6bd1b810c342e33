package org.cyvolor.shikiapp.models.ui.mappers

import org.cyvolor.shikiapp.generated.AnimeExtraQuery
import org.cyvolor.shikiapp.generated.AnimeMainQuery

/** Основные и дополнительные данные аниме из двух запросов GraphQL. */
data class AnimeResponse(
    val main: AnimeMainQuery.Data.Anime,
    val extra: AnimeExtraQuery.Data.Anime,
)
