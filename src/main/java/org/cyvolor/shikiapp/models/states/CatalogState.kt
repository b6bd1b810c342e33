/*
 * Immutable catalog screen state with menu, search text, open filter dialog and expanded sections,
 * defaulting to anime.
 */
package org.cyvolor.shikiapp.models.states

import org.cyvolor.shikiapp.utils.enums.CatalogItem

data class CatalogState(
    val menu: CatalogItem = CatalogItem.ANIME,
    val search: String = "",
    val dialogFilter: DialogFilters? = null,
    val expandedFilters: Set<ExpandedFilters> = emptySet()
)

/**
 * True only when a dialog is open and it is not People.
 */
val CatalogState.isFiltersVisible: Boolean
    get() = this.dialogFilter != null && this.dialogFilter != DialogFilters.People
