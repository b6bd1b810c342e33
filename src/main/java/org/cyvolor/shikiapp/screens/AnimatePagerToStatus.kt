/*
 * Animates the pager to the page whose index is the status's enum ordinal.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.pager.PagerState

import org.cyvolor.shikiapp.utils.enums.WatchStatus

suspend fun PagerState.animatePagerToStatus(
    status: WatchStatus,
) {
    animateScrollToPage(status.ordinal)
}
