/*
 * Fetches one page of club entries from the network, taking the club from the view model's
 * contentId.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelClubsClosure1x2(
    private val model: ClubViewModel
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<ClubBasic> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<ClubBasic> {
        // contentId is read on every call, and the paging request's loadSize sets the page size.
        return Network.clubs.getClubClubs(model.contentId, page, params.loadSize)
    }
}
