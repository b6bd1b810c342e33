/*
 * Exposes a Flow of CatalogState as a Flow of CatalogItem, collecting the source through a
 * MenuItemCollector that wraps the downstream collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class CatalogViewModelSpecialInlinedMapClosure(private val source: Flow<CatalogState>) : Flow<CatalogItem> {
    /**
     * Each collect call starts a fresh collection of source, so nothing runs until a consumer
     * collects.
     */
    override suspend fun collect(collector: FlowCollector<CatalogItem>) =
        source.collect(MenuItemCollector(collector))
}
