/*
 * Suspend function shaped to receive a flow collector, which it ignores; it pushes an empty list
 * into the manager's _newMessages instead.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.FullMessage

internal class UserViewModelMailManagerOldMessagesClosure1x2(
    private val manager: UserViewModel.MailManager
) : suspend (FlowCollector<PagingData<FullMessage>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<FullMessage>>) {
        manager._newMessages.emit(emptyList())
    }
}
