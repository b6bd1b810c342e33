/*
 * Loads the calendar screen's data into the shared response state. Three remote requests run in
 * parallel, and their results plus a paged feed of topic updates are combined into one success
 * value. If any request fails, an error is emitted instead. Calling reload resets the state so
 * that a fresh load can run.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.models.ui.AnimeCalendar
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.ui.mappers.toSchedule
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.extensions.distinctBy

class CalendarViewModel : BaseViewModel<Unit, AnimeCalendar>() {
    /**
     * A new Any instance is equal only to itself, so each view model has a distinct id.
     */
    override val contentId: Any = Any()

    override fun initState() {}

    override fun onEvent(event: Unit) {}

    override fun loadData() {
        viewModelScope.launch {
            // Already loaded data is kept; reload() resets the state first
            if (response.value is Response.Success) return@launch
            emit(Response.Loading)

            try {
                // coroutineScope returns only after all three children finish, so the awaits below
                // do not suspend. If one child fails, its siblings are cancelled and the exception
                // reaches the catch.
                val (deferTrending, deferRandom, deferSchedule) = coroutineScope {
                    Triple(
                        async { GraphQL.getTrending() },
                        async { GraphQL.getRandom() },
                        async { Network.content.getCalendar().toSchedule() }
                    )
                }

                emit(
                    Response.Success(
                        AnimeCalendar(
                            trending = deferTrending.await(),
                            random = deferRandom.await(),
                            schedule = deferSchedule.await(),
                            updates = topicsUpdates
                        )
                    )
                )
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    fun reload() {
        // Moving the state off Success before loadData runs lets its early-return guard pass.
        tryEmit(Response.Loading)
        loadData()
    }

    /**
     * The paged feed loads 20 items per page and is created once per view model. cachedIn keeps
     * loaded pages in viewModelScope, so every emitted AnimeCalendar shares this flow.
     */
    private val topicsUpdates: Flow<PagingData<Content>> = CalendarViewModelSpecialInlinedMapClosure(
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                CommonPaging(CalendarViewModelTopicsUpdatesClosure1x1, CalendarViewModelTopicsUpdatesClosure1x2())
            }
        ).flow
    ).distinctBy(CalendarViewModelTopicsUpdatesClosure3)
        .flowOn(Dispatchers.Default)
        .cachedIn(viewModelScope)
        .retryWhen(CalendarViewModelTopicsUpdatesClosure4())
}
