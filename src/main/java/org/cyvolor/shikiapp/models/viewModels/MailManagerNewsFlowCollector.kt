/*
 * Accepts pages of FullMessage and forwards them to the wrapped downstream collector as pages of
 * Message, with UserViewModelMailManagerNewsClosure2x1 as the per-item transform given to
 * PagingData.map.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Message

/**
 * Each emit suspends until the downstream collector has taken the mapped page, so pages reach it
 * one at a time in upstream order.
 */
class MailManagerNewsFlowCollector(
    private val collector: FlowCollector<PagingData<Message>>,
) : FlowCollector<PagingData<FullMessage>> {
    // Maps every emitted page to messages before passing it on
    override suspend fun emit(value: PagingData<FullMessage>) = collector.emit(
        value.map(UserViewModelMailManagerNewsClosure2x1)
    )
}
