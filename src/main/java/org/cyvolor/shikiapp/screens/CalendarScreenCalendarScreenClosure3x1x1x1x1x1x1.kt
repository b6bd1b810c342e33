/*
 * Suspend callback that animates the held pager to a fixed page index; the CoroutineScope argument
 * is unused.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class CalendarScreenCalendarScreenClosure3x1x1x1x1x1x1(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the scroll animation ends or is cancelled.
        pagerState.animateScrollToPage(index)
    }
}
