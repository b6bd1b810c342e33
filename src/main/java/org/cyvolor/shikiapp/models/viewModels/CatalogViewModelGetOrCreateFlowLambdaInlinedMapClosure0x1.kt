package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

// Maps the per-menu filters flow to the filters of a single menu
class CatalogViewModelGetOrCreateFlowLambdaInlinedMapClosure0x1(
    private val source: Flow<Map<CatalogItem, FiltersState>>,
    private val menu: CatalogItem
) : Flow<FiltersState> {
    override suspend fun collect(collector: FlowCollector<FiltersState>) {
        source.collect(CatalogViewModelMenuStateMapper(collector, menu))
    }
}
