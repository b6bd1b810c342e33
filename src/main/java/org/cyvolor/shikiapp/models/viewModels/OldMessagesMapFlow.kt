/*
 * Turns a paging flow of full messages into a flow of dialog pages. Each collection subscribes to
 * the source and hands every page to the mapping collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Dialog

class OldMessagesMapFlow(private val source: Flow<PagingData<FullMessage>>): Flow<PagingData<Dialog>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Dialog>>) {
        // Nothing upstream runs until this flow is collected, and collection ends when the source
        // flow ends.
        return source.collect(OldMessagesMapCollector(collector))
    }
}
