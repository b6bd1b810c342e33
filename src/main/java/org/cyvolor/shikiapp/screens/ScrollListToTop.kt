/*
 * Animates a lazy list back to its first item; callable only from a coroutine.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollListToTop() {
    this.animateScrollToItem(index = 0)
}
