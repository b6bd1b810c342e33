package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.cyvolor.shikiapp.utils.enums.CatalogItem

// Switches to the genre list that matches the selected catalog item
class CatalogViewModelSpecialInlinedFlatMapLatestClosure2<T>(private val model: CatalogViewModel) :
    suspend (FlowCollector<T>, CatalogItem) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<T>, item: CatalogItem) {
        collector.emitAll(when (item) {
            CatalogItem.ANIME -> model.genresAnime
            CatalogItem.MANGA -> model.genresManga
            CatalogItem.RANOBE -> model.genresManga
            else -> flowOf(listOf())
        } as Flow<T>)
    }
}
