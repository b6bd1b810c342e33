package org.cyvolor.shikiapp.ui.templates

import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommentCommentsClosure3x2x1x2x1(pagingItems: Any) : FunctionReferenceImpl(0, pagingItems, LazyPagingItems::class.java, "retry", "retry()V", 0), () -> Unit {
    override fun invoke() = (this.receiver as LazyPagingItems<*>).retry()
}
