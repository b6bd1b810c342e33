/*
 * Fetches one page of the club's ranobe list, reading the club id from the view model at each
 * call.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.MangaBasic
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelRanobeClosure1x2(private val model: ClubViewModel) : suspend (Int, PagingSource.LoadParams<Int>) -> List<MangaBasic> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<MangaBasic> {
        // The page number comes from the caller, and the page size comes from params.loadSize.
        return Network.clubs.getRanobe(model.contentId, page, params.loadSize)
    }
}
