/*
 * Drives the manga and ranobe detail screen. The id comes from the navigation route, and events
 * flip UI flags in MangaState. loadData fetches four sources at once and maps them into a single
 * Manga that is emitted as the response. Toggling a favourite first puts a loading marker on the
 * current successful response and then hands off to the base toggleFavourite.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.events.ContentDetailEvent.Media
import org.cyvolor.shikiapp.models.states.MangaState
import org.cyvolor.shikiapp.models.ui.Manga
import org.cyvolor.shikiapp.models.ui.mappers.MangaMapper
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Модель экрана манги и ранобэ.
 */
class MangaViewModel(
    saved: SavedStateHandle
) : ContentDetailViewModel<Manga, MangaState>() {
    /**
     * Keeps only the digit characters of the route id; for example, "z123" becomes "123".
     */
    override val contentId = saved.toRoute<Screen.Manga>().id.filter { it.isDigit() }

    override fun initState(): MangaState = MangaState()

    override fun onEvent(event: ContentDetailEvent) {
        // Calling super first lets OpenLink reach the base channel; the when below does not match
        // it, so it falls to else.
        super.onEvent(event)
        when (event) {
            ContentDetailEvent.ShowComments -> updateState { it.copy(showComments = !it.showComments) }
            ContentDetailEvent.ShowSheet -> updateState { it.copy(showSheet = !it.showSheet) }
            Media.ShowRelated -> updateState { it.copy(showRelated = !it.showRelated) }
            Media.ShowCharacters -> updateState { it.copy(showCharacters = !it.showCharacters) }
            Media.ShowAuthors -> updateState { it.copy(showAuthors = !it.showAuthors) }
            Media.ShowSimilar -> updateState { it.copy(showSimilar = !it.showSimilar) }
            Media.ShowStats -> updateState { it.copy(showStats = !it.showStats) }
            // Opening the links panel also closes the sheet, so the two do not stack.
            Media.ShowLinks -> updateState { it.copy(showLinks = !it.showLinks, showSheet = false) }
            Media.ShowRate -> updateState { it.copy(showRate = !it.showRate) }
            Media.ChangeRate -> {
                // Closes the rate dialog and reloads so the new rating appears. Because the
                // response is already Success, loadData shows no loading state.
                updateState { it.copy(showRate = false) }
                loadData()
            }

            is Media.Manga.ToggleFavourite -> {
                // Acts only on a loaded response. When favoured.value is null the event is
                // dropped, so no request is sent.
                val res = response.value
                if (res is Response.Success) {
                    res.data.favoured.value?.let {
                        // Favoured is set to Loading before the request so the UI shows progress.
                        // The current flag is passed so the base class can decide between adding
                        // and removing.
                        tryEmit(Response.Success(res.data.copy(favoured = AsyncData.Loading)))
                        toggleFavourite(contentId, event.kind.linkedType, it)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            // Loading is emitted only on the first load or after an error; a reload keeps the old
            // data on screen until the new data arrives.
            if (response.value !is Response.Success) {
                emit(Response.Loading)
            }

            try {
                // GraphQL и REST запрашиваются параллельно
                val manga = coroutineScope {
                    val graphQL = async { GraphQL.getManga(contentId) }
                    val franchise = async { Network.manga.getFranchise(contentId) }
                    val similar = async { Network.manga.getSimilar(contentId) }
                    val rest = async { Network.manga.getManga(contentId) }
                    val (main, extra) = graphQL.await()

                    // The topic is set before mapping, so the comments flow passed to the mapper
                    // already targets this manga's topic.
                    setCommentParams(main.topic?.id?.toLong())
                    // The favoured flag comes from the REST response, and the rest of the data
                    // comes from GraphQL and the two lists.
                    MangaMapper.create(main, extra, franchise.await(), similar.await(), comments, rest.await().favoured)
                }

                emit(Response.Success(manga))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }
}
