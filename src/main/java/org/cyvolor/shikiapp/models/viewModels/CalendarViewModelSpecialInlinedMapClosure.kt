/*
 * Presents a topic paging flow as a content paging flow; no work happens until collect is called.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.models.ui.list.Content

class CalendarViewModelSpecialInlinedMapClosure(
    private val source: Flow<PagingData<Topic>>,
) : Flow<PagingData<Content>> {
    /**
     * Each call collects the source once, and each page is converted by AnimeContentCollector on
     * its way to the collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<Content>>) =
        source.collect(AnimeContentCollector(collector))
}
