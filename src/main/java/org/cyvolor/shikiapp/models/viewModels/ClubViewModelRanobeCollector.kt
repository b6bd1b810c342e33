/*
 * Lets a collector that expects BasicContent pages receive pages of any item type, converting each
 * with toContent.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.mappers.toContent

internal class ClubViewModelRanobeCollector<T : Any>(
    private val collector: FlowCollector<PagingData<BasicContent>>
) : FlowCollector<PagingData<T>> {
    /**
     * Each page is converted and forwarded as it arrives, and the call suspends until the
     * downstream collector accepts it.
     */
    override suspend fun emit(value: PagingData<T>) {
        collector.emit(value.toContent())
    }
}
