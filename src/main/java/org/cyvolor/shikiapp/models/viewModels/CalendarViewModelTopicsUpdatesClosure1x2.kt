/*
 * Loads one page of topic updates through the network client.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.network.client.Network

internal class CalendarViewModelTopicsUpdatesClosure1x2 :
    suspend (Int, PagingSource.LoadParams<Int>) -> List<Topic> {
    /**
     * Passes the page number along with the load size that the paging library requested.
     */
    override suspend fun invoke(page: Int, params: PagingSource.LoadParams<Int>): List<Topic> =
        Network.topics.getTopicsUpdates(page, params.loadSize)
}
