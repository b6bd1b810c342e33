/*
 * When the two filter states differ, launches a coroutine in the given scope that waits until the
 * current menu's list or grid reports items again, then scrolls both to the top. The caller does
 * not wait for the scroll.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.utils.enums.CatalogItem

internal class CatalogScreenCatalogScreenClosure3x1x2(
    private val scope: CoroutineScope,
    private val listStates: Map<CatalogItem, LazyListState>,
    private val gridStates: Map<CatalogItem, LazyGridState>,
    private val state: State<CatalogState>
) : suspend (Pair<FiltersState, FiltersState>) -> Unit {
    override suspend fun invoke(pair: Pair<FiltersState, FiltersState>) {
        if (pair.first != pair.second) {
            scope.launch {
                // The menu is read once at launch. If a map has no entry for it, that state is
                // null, counts as zero and is not scrolled.
                val list = listStates[state.value.menu]
                val grid = gridStates[state.value.menu]

                // скролл только когда новые элементы появились
                snapshotFlow { countItems(list, grid) }
                    .drop(1)
                    .first { it > 0 }

                // drop(1) discards the count seen at launch, so counts of 20, then 0, then 15
                // resume here at 15.
                list?.scrollToItem(0, 0)
                grid?.scrollToItem(0, 0)
            }
        }
    }

    private fun countItems(list: LazyListState?, grid: LazyGridState?): Int {
        return (list?.layoutInfo?.totalItemsCount ?: 0) +
                (grid?.layoutInfo?.totalItemsCount ?: 0)
    }
}
