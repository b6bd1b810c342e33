/*
 * Fetches one page of a club's characters from the network, taking the club from the view model's
 * contentId.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.BasicInfo
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelCharactersClosure1x2(
    private val model: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicInfo> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<BasicInfo> {
        // contentId is read on every call, and the paging request's loadSize sets the page size.
        return Network.clubs.getCharacters(model.contentId, page, params.loadSize)
    }
}
