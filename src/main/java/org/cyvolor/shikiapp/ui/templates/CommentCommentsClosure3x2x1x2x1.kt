package org.cyvolor.shikiapp.ui.templates

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommentCommentsClosure3x2x1x2x1(private val receiver: Any) : () -> Unit {
    override fun invoke() = (this.receiver as LazyPagingItems<*>).retry()
}
