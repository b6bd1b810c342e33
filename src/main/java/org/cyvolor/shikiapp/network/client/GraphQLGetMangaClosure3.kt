/*
 * Combines the main and extra manga query results into one MangaResponse, typed as a two-argument
 * suspend function.
 */
package org.cyvolor.shikiapp.network.client

import org.cyvolor.shikiapp.generated.MangaExtraQuery
import org.cyvolor.shikiapp.generated.MangaMainQuery
import org.cyvolor.shikiapp.models.ui.mappers.MangaResponse

// Suspend adapter for the MangaResponse constructor reference.
internal object GraphQLGetMangaClosure3 :
    suspend (MangaMainQuery.Data.Manga, MangaExtraQuery.Data.Manga) -> MangaResponse {
    override suspend fun invoke(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga
    ): MangaResponse {
        // Nothing suspends here, and the constructor is called directly with both parts.
        return MangaResponse(main, extra)
    }
}
