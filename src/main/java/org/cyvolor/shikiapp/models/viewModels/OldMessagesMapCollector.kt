/*
 * Adapts a collector of Dialog paging data so it accepts FullMessage paging data, converting each
 * item through UserViewModelMailManagerOldMessagesClosure1x3x1 before forwarding the page.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Dialog

class OldMessagesMapCollector(
    private val collector: FlowCollector<PagingData<Dialog>>
): FlowCollector<PagingData<FullMessage>> {
    // Maps every page item before passing the page downstream
    override suspend fun emit(value: PagingData<FullMessage>) {
        // PagingData.map is lazy, so the conversion runs only as the downstream consumer loads
        // pages, not during this emit call.
        return collector.emit(value.map(UserViewModelMailManagerOldMessagesClosure1x3x1))
    }
}
