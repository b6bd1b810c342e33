/*
 * Cold flow that, on each collect, collects the wrapped FullMessage page flow and passes its pages
 * through MailManagerNotificationsFlowCollector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Message

class UserViewModelMailManagerSpecialInlinedMapClosure2(
    private val flow: Flow<PagingData<FullMessage>>,
) : Flow<PagingData<Message>> {
    /**
     * Returns when the upstream flow completes; errors from upstream or the mapping reach the
     * caller.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Message>>) =
        flow.collect(MailManagerNotificationsFlowCollector(collector))
}
