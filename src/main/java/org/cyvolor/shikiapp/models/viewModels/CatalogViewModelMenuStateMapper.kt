package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class CatalogViewModelMenuStateMapper<T>(
    private val collector: FlowCollector<FiltersState>,
    private val menu: CatalogItem
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val map = value as Map<CatalogItem, FiltersState>
        collector.emit(map[menu] ?: FiltersState())
    }
}
