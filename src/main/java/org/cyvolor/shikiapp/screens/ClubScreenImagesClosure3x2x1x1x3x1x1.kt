/*
 * Holds a LazyPagingItems and, when invoked, asks it to retry failed loads.
 */
package org.cyvolor.shikiapp.screens

import androidx.paging.compose.LazyPagingItems

internal class ClubScreenImagesClosure3x2x1x1x3x1x1(
    private val items: LazyPagingItems<*>
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
