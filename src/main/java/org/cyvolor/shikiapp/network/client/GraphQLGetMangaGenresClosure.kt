/*
 * Extracts the genre list from a manga genres query result as a plain function value.
 */
package org.cyvolor.shikiapp.network.client

import org.cyvolor.shikiapp.generated.MangaGenresQuery

// Property reference to MangaGenresQuery.Data::genres.
internal object GraphQLGetMangaGenresClosure : (MangaGenresQuery.Data) -> List<MangaGenresQuery.Data.Genre>? {
    override fun invoke(data: MangaGenresQuery.Data): List<MangaGenresQuery.Data.Genre>? {
        // A null list is passed through unchanged.
        return data.genres
    }
}
