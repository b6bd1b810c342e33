/*
 * Presents a paging flow of any item type as a flow of BasicContent pages. Collecting it collects
 * the source through ClubViewModelRanobeCollector, which converts each page on the way.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal class ClubViewModelSpecialInlinedMapClosure4<T : Any>(
    private val source: Flow<PagingData<T>>
) : Flow<PagingData<BasicContent>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BasicContent>>) {
        source.collect(ClubViewModelRanobeCollector(collector))
    }
}
