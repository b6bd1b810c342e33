package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.list.Message

class MailManagerNotificationsFlowCollector<T>(
    private val collector: FlowCollector<PagingData<Message>>,
) : FlowCollector<T> {
    // Maps every emitted page to messages before passing it on
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) = collector.emit(
        (value as PagingData<Any>).map(UserViewModelMailManagerNotificationsClosure2x1 as suspend (Any) -> Message)
    )
}
