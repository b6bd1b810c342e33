/*
 * Suspending action that animates the held pager to one stored page index; the scope argument it
 * receives goes unused.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ContentDialogFavouritesClosure3x2x1x1x1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
