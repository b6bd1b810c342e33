/*
 * Ties a catalog menu's paging stream to its filters: each FiltersState received is turned,
 * through CatalogViewModel.createPagingFlow for the bound menu, into a new paging flow whose pages
 * are passed to the downstream collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class CatalogViewModelGetOrCreateFlowLambdaInlinedFlatMapLatestClosure0x1(
    private val viewModel: CatalogViewModel,
    private val menu: CatalogItem
) : suspend (FlowCollector<PagingData<BasicContent>>, FiltersState) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BasicContent>>,
        state: FiltersState
    ) {
        // emitAll suspends while the created flow runs, forwarding each PagingData to the
        // collector in order.
        collector.emitAll(viewModel.createPagingFlow(menu, state))
    }
}
