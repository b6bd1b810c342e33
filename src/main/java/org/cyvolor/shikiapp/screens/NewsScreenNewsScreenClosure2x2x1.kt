/*
 * A no-argument callback that asks the held paging list to retry its failed loads.
 */
package org.cyvolor.shikiapp.screens

import androidx.paging.compose.LazyPagingItems

internal class NewsScreenNewsScreenClosure2x2x1(
    private val items: LazyPagingItems<*>
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
