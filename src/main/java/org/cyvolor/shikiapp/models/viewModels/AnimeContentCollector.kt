/*
 * Adapts a collector of content pages so it accepts topic pages, converting each incoming
 * PagingData with toAnimeContent before forwarding it.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.ui.mappers.toAnimeContent

class AnimeContentCollector(
    private val downstream: FlowCollector<PagingData<Content>>,
) : FlowCollector<PagingData<Topic>> {
    /**
     * Suspends until the downstream collector accepts the converted page.
     */
    override suspend fun emit(value: PagingData<Topic>) =
        downstream.emit(value.toAnimeContent())
}
