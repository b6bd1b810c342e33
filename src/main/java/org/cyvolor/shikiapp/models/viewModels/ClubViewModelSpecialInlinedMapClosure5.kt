/*
 * Adapts a flow of club pages into a flow of list-content pages, and does no work until a
 * collector calls collect.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.ClubBasic
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.mappers.toContent

// Turns every emitted page into list content.
public class ClubViewModelSpecialInlinedMapClosure5(
    private val upstream: Flow<PagingData<ClubBasic>>
) : Flow<PagingData<BasicContent>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<BasicContent>>) {
    // Each call to collect collects upstream again, and each page is converted before it is
    // emitted, in upstream order.
    upstream.collect { value ->
      collector.emit(value.toContent())
    }
  }
}
