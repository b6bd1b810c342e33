/*
 * No-argument callback calling retry on the wrapped Dialog paging items, which retries failed
 * loads.
 */
package org.cyvolor.shikiapp.screens

import androidx.paging.compose.LazyPagingItems
import org.cyvolor.shikiapp.models.ui.list.Dialog

internal class OldMessagesRetry(
    private val items: LazyPagingItems<Dialog>,
) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
