/*
 * Forwards each catalog state's menu to the wrapped item collector; repeated equal menu values are
 * sent again, not skipped.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class MenuItemCollectorSecond(private val collector: FlowCollector<CatalogItem>) :
    FlowCollector<CatalogState> {
    override suspend fun emit(value: CatalogState) = collector.emit(value.menu)
}
