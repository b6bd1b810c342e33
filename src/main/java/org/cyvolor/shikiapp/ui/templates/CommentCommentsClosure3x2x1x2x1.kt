/*
 * Adapts a paging list into a callback that retries failed loads.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.paging.compose.LazyPagingItems

internal class CommentCommentsClosure3x2x1x2x1(private val receiver: LazyPagingItems<*>) : () -> Unit {
    override fun invoke() = this.receiver.retry()
}
