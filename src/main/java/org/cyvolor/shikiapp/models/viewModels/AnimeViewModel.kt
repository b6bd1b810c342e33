/*
 * Drives the anime detail screen. Each UI event flips a flag in AnimeState through updateState.
 * Loading fetches GraphQL and REST data concurrently and maps them with AnimeMapper into the
 * response flow. A reload keeps the data already shown, because Loading is emitted only when there
 * is no success yet. The favourite toggle marks the flag Loading in place and then calls
 * toggleFavourite.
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
import org.cyvolor.shikiapp.models.states.AnimeState
import org.cyvolor.shikiapp.models.ui.Anime
import org.cyvolor.shikiapp.models.ui.mappers.AnimeMapper
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Модель экрана аниме.
 */
class AnimeViewModel(
    saved: SavedStateHandle
) : ContentDetailViewModel<Anime, AnimeState>() {
    /**
     * Keeps only the digits of the route id, so an id like "z5114" becomes "5114".
     */
    override val contentId = saved.toRoute<Screen.Anime>().id.filter { it.isDigit() }

    override fun initState(): AnimeState = AnimeState()

    override fun onEvent(event: ContentDetailEvent) {
        // The base handling runs before this screen's toggles; events not matched here end in
        // else.
        super.onEvent(event)
        when (event) {
            ContentDetailEvent.ShowComments -> updateState { it.copy(showComments = !it.showComments) }
            ContentDetailEvent.ShowSheet -> updateState { it.copy(showSheet = !it.showSheet) }
            Media.ShowRelated -> updateState { it.copy(showRelated = !it.showRelated) }
            Media.ShowCharacters -> updateState { it.copy(showCharacters = !it.showCharacters) }
            Media.ShowAuthors -> updateState { it.copy(showAuthors = !it.showAuthors) }
            Media.ShowSimilar -> updateState { it.copy(showSimilar = !it.showSimilar) }
            Media.ShowStats -> updateState { it.copy(showStats = !it.showStats) }
            // Toggling links always sets showSheet to false.
            Media.ShowLinks -> updateState { it.copy(showLinks = !it.showLinks, showSheet = false) }
            Media.ShowRate -> updateState { it.copy(showRate = !it.showRate) }
            Media.ShowFansubbers -> updateState { it.copy(showFansubbers = !it.showFansubbers) }
            Media.ShowFandubbers -> updateState { it.copy(showFandubbers = !it.showFandubbers) }
            is Media.ShowImage -> updateState {
                // A null index hides the viewer but keeps the last screenshot index; index 3 opens
                // the viewer at screenshot 3.
                it.copy(screenshot = event.index ?: it.screenshot, showScreenshot = event.index != null)
            }

            Media.Anime.ShowScreenshots -> updateState { it.copy(showScreenshots = !it.showScreenshots) }
            Media.Anime.ShowVideo -> updateState { it.copy(showVideo = !it.showVideo) }
            Media.ChangeRate -> {
                // Closes the rate dialog, then reloads. If the data is already loaded it stays
                // Success meanwhile, so the old anime remains on screen until the new one arrives.
                updateState { it.copy(showRate = false) }
                loadData()
            }

            Media.Anime.ToggleFavourite -> {
                val res = response.value
                // Acts only on loaded data with a known favourite flag; while the flag is Loading,
                // further taps do nothing.
                if (res is Response.Success) {
                    res.data.favoured.value?.let {
                        // tryEmit on a StateFlow always succeeds, so the Loading mark shows at
                        // once.
                        tryEmit(Response.Success(res.data.copy(favoured = AsyncData.Loading)))
                        toggleFavourite(contentId, LinkedType.ANIME, it)
                    }
                }
            }

            else -> Unit
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            if (response.value !is Response.Success) {
                emit(Response.Loading)
            }

            try {
                // GraphQL и REST запрашиваются параллельно
                val anime = coroutineScope {
                    val graphQL = async { GraphQL.getAnime(contentId) }
                    val franchise = async { Network.anime.getFranchise(contentId) }
                    val similar = async { Network.anime.getSimilar(contentId) }
                    val rest = async { Network.anime.getAnime(contentId) }
                    val (main, extra) = graphQL.await()

                    // The topic id from GraphQL, or null when the anime has no topic, is set
                    // before the mapper receives comments.
                    setCommentParams(main.topic?.id?.toLong())
                    AnimeMapper.create(main, extra, franchise.await(), similar.await(), comments, rest.await().favoured)
                }

                emit(Response.Success(anime))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }
}
