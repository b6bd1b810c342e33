package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

// Picks the filters of the current menu, falling back to defaults
internal class CatalogViewModelCurrentFiltersClosure :
    suspend (CatalogState, Map<CatalogItem, FiltersState>) -> FiltersState {
    override suspend fun invoke(
        state: CatalogState,
        appliedFilters: Map<CatalogItem, FiltersState>
    ): FiltersState = appliedFilters[state.menu] ?: FiltersState()
}
