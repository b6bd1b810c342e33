/*
 * Jumps the list on the pager's current page back to its first item, but only when the two sorting
 * states in the pair differ.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import org.cyvolor.shikiapp.models.states.SortingState

fun List<LazyListState>.scrollListOnSortingChange(
    pagerState: PagerState,
    pair: Pair<SortingState, SortingState>,
) {
    if (pair.first != pair.second) {
        // Expects one list state per pager page, indexed by page number.
        this[pagerState.currentPage].requestScrollToItem(0)
    }
}
