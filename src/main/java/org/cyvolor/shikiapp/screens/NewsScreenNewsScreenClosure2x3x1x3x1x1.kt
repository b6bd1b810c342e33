package org.cyvolor.shikiapp.screens

import androidx.paging.compose.LazyPagingItems

internal class NewsScreenNewsScreenClosure2x3x1x3x1x1(receiver: LazyPagingItems<*>) : () -> Unit {
    private val receiver: LazyPagingItems<*> = receiver

    override fun invoke() {
        receiver.retry()
    }
}
