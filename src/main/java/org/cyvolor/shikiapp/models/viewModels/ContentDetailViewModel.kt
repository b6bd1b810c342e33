/*
 * Holds the parts every detail screen shares on top of BaseViewModel. These are a screen state of
 * type S seeded by the subclass's initState, a one-shot request to open the page in a browser, and
 * a paged comments stream keyed by a topic. Subclasses call setCommentParams once they know the
 * topic id, and that starts comments. updateState changes the state atomically, and
 * toggleFavourite runs its work in viewModelScope.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.utils.enums.LinkedType

/**
 * Базовая модель экрана подробностей (аниме, манга, персонаж, человек, новость):
 * состояние [S], комментарии, открытие ссылки и избранное.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class ContentDetailViewModel<T, S> : BaseViewModel<ContentDetailEvent, T>() {
    abstract override fun initState(): S

    /**
     * initState is called while the base class is being constructed, before subclass field
     * initializers have run, so an override must not read subclass properties.
     */
    private val _state = MutableStateFlow(initState())

    /** Состояние экрана. */
    val state: StateFlow<S> = _state.asStateFlow()

    /**
     * With CONFLATED, several OpenLink events sent before the screen collects merge into one
     * pending Unit. trySend therefore never fails for lack of space, and the browser opens once.
     */
    private val _openLink = Channel<Unit>(Channel.CONFLATED)

    /** Просьба экрана открыть страницу содержимого в браузере. */
    val openLink: Flow<Unit> = _openLink.receiveAsFlow()

    /**
     * Stays null until a topic is known, and filterNotNull holds the comments flow back until
     * then.
     */
    private val commentParams = MutableStateFlow<Pair<Long, String>?>(null)

    /** Комментарии темы, заданной [setCommentParams]. */
    protected val comments: Flow<PagingData<Comment>> = ClubViewModelSpecialInlinedMapClosure6(
        commentParams.filterNotNull().transformLatest(ClubViewModelSpecialInlinedFlatMapLatestClosure())
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelCommentsClosure3())

    /** Изменение состояния экрана. */
    fun updateState(transform: (S) -> S) = _state.update(transform)

    /** Задаёт тему комментариев. */
    protected fun setCommentParams(topicId: Long?) {
        // A null topicId writes null, which filterNotNull skips, so the previous topic keeps
        // streaming. Setting the same id again, as each reload does, is dropped by StateFlow's
        // equality check, so paging is not restarted.
        commentParams.value = topicId?.let { it to "Topic" }
    }

    override fun onEvent(event: ContentDetailEvent) {
        // Only OpenLink is handled here; subclasses call super first and then handle their own
        // events.
        if (event == ContentDetailEvent.OpenLink) _openLink.trySend(Unit)
    }

    /** Добавляет содержимое в избранное или убирает из него, затем перезагружает данные. */
    protected fun toggleFavourite(contentId: Any, linkedType: LinkedType, isFavoured: Boolean, kind: String = "") {
        viewModelScope.launch(
            block = ContentDetailViewModelToggleFavouriteClosure(
                favoured = isFavoured,
                type = linkedType,
                id = contentId,
                kind = kind,
                viewModel = this
            )
        )
    }
}
