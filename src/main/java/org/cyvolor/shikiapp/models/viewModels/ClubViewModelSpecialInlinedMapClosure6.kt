/*
 * Adapts a flow of data-model comment pages into UI comment pages, and does no work until a
 * collector calls collect.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.Comment

// Maps the items of every emitted page of comments.
public class ClubViewModelSpecialInlinedMapClosure6(
    private val upstream: Flow<PagingData<org.cyvolor.shikiapp.models.data.Comment>>
) : Flow<PagingData<Comment>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<Comment>>) {
    // PagingData.map gets the same mapping object for every page, so each comment item on each
    // page goes through it.
    upstream.collect { value ->
      collector.emit(value.map(ClubViewModelCommentsClosure2x1))
    }
  }
}
