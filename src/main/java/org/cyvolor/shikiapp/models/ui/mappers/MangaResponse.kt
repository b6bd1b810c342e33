package org.cyvolor.shikiapp.models.ui.mappers

import org.cyvolor.shikiapp.generated.MangaExtraQuery
import org.cyvolor.shikiapp.generated.MangaMainQuery

/** Основные и дополнительные данные манги из двух запросов GraphQL. */
data class MangaResponse(
    val main: MangaMainQuery.Data.Manga,
    val extra: MangaExtraQuery.Data.Manga,
)
