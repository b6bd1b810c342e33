/*
 * Fetches one page of images for the club whose id the view model holds, given a page number and
 * PagingSource load parameters.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelImagesClosure1x2(private val model: ClubViewModel) : suspend (Int, PagingSource.LoadParams<Int>) -> List<ClubImages> {
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<ClubImages> {
        // Page size follows params.loadSize rather than a fixed count.
        return Network.clubs.getImages(model.contentId, page, params.loadSize)
    }
}
