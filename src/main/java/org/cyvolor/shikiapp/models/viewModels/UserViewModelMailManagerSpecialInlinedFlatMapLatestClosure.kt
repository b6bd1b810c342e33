/*
 * For a given messages state, builds a pager of 30-item pages without placeholders and maps its
 * message pages to dialogs. A manager hook runs when collection starts, the result is cached in
 * the view model's scope, retries follow the retry closure, and every page is forwarded to the
 * collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import org.cyvolor.shikiapp.models.states.UserMessagesState
import org.cyvolor.shikiapp.models.ui.list.Dialog

class UserViewModelMailManagerSpecialInlinedFlatMapLatestClosure(
    private val model: UserViewModel,
    private val manager: UserViewModel.MailManager
) : suspend (FlowCollector<PagingData<Dialog>>, UserMessagesState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Dialog>>, state: UserMessagesState) {
        val pager = Pager(
            config = PagingConfig(pageSize = 30, enablePlaceholders = false),
            pagingSourceFactory = UserViewModelMailManagerOldMessagesClosure1x1(state)
        ).flow

        val transform = OldMessagesMapFlow(pager.onStart(UserViewModelMailManagerOldMessagesClosure1x2(manager)))
            .cachedIn(model.viewModelScope)
            .retryWhen(UserViewModelMailManagerOldMessagesClosure1x4())

        // This suspends while the cached flow keeps emitting, or until the call is cancelled.
        collector.emitAll(transform)
    }
}
