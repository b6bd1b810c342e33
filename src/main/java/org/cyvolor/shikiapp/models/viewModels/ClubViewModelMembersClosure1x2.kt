/*
 * Fetches one page of the club's members, reading the club id from the view model at each call.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelMembersClosure1x2(private val model: ClubViewModel) : suspend (Int, PagingSource.LoadParams<Int>) -> List<UserBasic> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<UserBasic> {
        // The page number comes from the caller, and the page size comes from params.loadSize.
        return Network.clubs.getMembers(model.contentId, page, params.loadSize)
    }
}
