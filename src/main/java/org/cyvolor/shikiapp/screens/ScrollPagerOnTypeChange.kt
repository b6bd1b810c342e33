/*
 * Sends the pager back to its first page when the two linked types in the pair differ.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.pager.PagerState

import org.cyvolor.shikiapp.utils.enums.LinkedType

fun PagerState.scrollPagerOnTypeChange(
    pair: Pair<LinkedType, LinkedType>,
) {
    if (pair.first != pair.second) {
        requestScrollToPage(0)
    }
}
