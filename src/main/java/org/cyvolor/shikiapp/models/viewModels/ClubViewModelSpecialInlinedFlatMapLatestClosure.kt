/*
 * Acts as a suspend function of a collector and a Long/String pair, building a Pager from that
 * pair and forwarding every page it produces.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Builds a fresh comments pager for every (id, type) pair received.
internal class ClubViewModelSpecialInlinedFlatMapLatestClosure :
    suspend (FlowCollector<PagingData<org.cyvolor.shikiapp.models.data.Comment>>, Pair<Long, String>) -> Unit {
    /**
     * emitAll suspends while the pager flow runs, so this call returns only when that flow ends or
     * is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<PagingData<org.cyvolor.shikiapp.models.data.Comment>>, pair: Pair<Long, String>) {
        // Pages hold 15 comments without placeholders, and the factory is built from both values
        // of the pair.
        collector.emitAll(
            Pager(
                PagingConfig(
                    pageSize = 15,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = ClubViewModelCommentsClosure1x1(pair.first, pair.second)
            ).flow
        )
    }
}
