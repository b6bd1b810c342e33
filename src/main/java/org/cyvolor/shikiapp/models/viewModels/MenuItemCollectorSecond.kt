package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

class MenuItemCollectorSecond<T>(private val collector: FlowCollector<CatalogItem>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as CatalogState).menu)
}
