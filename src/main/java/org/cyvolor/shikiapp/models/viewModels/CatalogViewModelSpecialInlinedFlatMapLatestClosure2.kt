/*
 * Forwards genre lists into the collector from the flow picked by the given catalog item, and
 * suspends until that flow completes.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.utils.enums.CatalogItem

// Switches to the genre list that matches the selected catalog item
class CatalogViewModelSpecialInlinedFlatMapLatestClosure2(private val model: CatalogViewModel) :
    suspend (FlowCollector<List<Genres>>, CatalogItem) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Genres>>, item: CatalogItem) {
        // emitAll returns only after the chosen flow ends; any item not listed gets one empty
        // list, so the collector sees a single emission.
        collector.emitAll(when (item) {
            CatalogItem.ANIME -> model.genresAnime
            CatalogItem.MANGA -> model.genresManga
            CatalogItem.RANOBE -> model.genresManga
            else -> flowOf(listOf())
        })
    }
}
