/*
 * Adapts a collector so that from each map of filters per catalog item, only the entry for one
 * menu is passed downstream.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class CatalogViewModelMenuStateMapper(
    private val collector: FlowCollector<FiltersState>,
    private val menu: CatalogItem
) : FlowCollector<Map<CatalogItem, FiltersState>> {
    override suspend fun emit(value: Map<CatalogItem, FiltersState>) {
        // A menu with no entry yields a default FiltersState, so each upstream emission produces
        // one downstream value.
        collector.emit(value[menu] ?: FiltersState())
    }
}
