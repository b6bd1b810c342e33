/*
 * Relays, for each CatalogItem received, the paging flow that CatalogViewModel.getOrCreateFlow
 * returns for it to the downstream collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class CatalogViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: CatalogViewModel
) : suspend (FlowCollector<PagingData<BasicContent>>, CatalogItem) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BasicContent>>,
        item: CatalogItem
    ) {
        // Whether an existing flow is reused is decided inside getOrCreateFlow; this step only
        // forwards its emissions until that flow ends.
        collector.emitAll(viewModel.getOrCreateFlow(item))
    }
}
