/*
 * Drives the character detail screen: it takes the character id from the navigation route, fetches
 * REST and GraphQL data in parallel, and merges them into one Character published through the base
 * class's response. Each UI event first goes to the parent's onEvent, then toggles a visibility
 * flag in CharacterState. A favourite toggle shows the favourite status as loading before calling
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
import org.cyvolor.shikiapp.models.states.CharacterState
import org.cyvolor.shikiapp.models.ui.Character
import org.cyvolor.shikiapp.models.ui.mappers.CharacterMapper
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

class CharacterViewModel(
    saved: SavedStateHandle
): ContentDetailViewModel<Character, CharacterState>() {
    /**
     * Keeps only the digit characters of the route id, so "123-name" becomes "123".
     */
    override val contentId = saved.toRoute<Screen.Character>().id.filter { it.isDigit() }

    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)

        when (event) {
            ContentDetailEvent.ShowSheet -> {
                // Each event flips the flag, so the same event both opens and closes the sheet.
                updateState { it.copy(showSheet = !it.showSheet) }
            }

            ContentDetailEvent.ShowComments -> {
                updateState { it.copy(showComments = !it.showComments) }
            }

            ContentDetailEvent.Media.ShowRelated -> {
                updateState { it.copy(showRelated = !it.showRelated) }
            }

            ContentDetailEvent.Character.ShowSeyu -> {
                updateState { it.copy(showSeyu = !it.showSeyu) }
            }

            is ContentDetailEvent.Character.ToggleFavourite -> {
                val res = response.value
                if (res is Response.Success) {
                    // Acts only on loaded data whose favourite value is present, and passes that
                    // current value on to toggleFavourite.
                    res.data.favoured.value?.let {
                        tryEmit(Response.Success(res.data.copy(favoured = AsyncData.Loading)))
                        toggleFavourite(contentId, LinkedType.CHARACTER, it)
                    }
                }
            }
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            // On reload, data already shown stays visible instead of being replaced by Loading.
            if (response.value !is Response.Success) {
                emit(Response.Loading)
            }

            try {
                // REST and GraphQL data are fetched in parallel
                val (character, graphQLCharacter) = coroutineScope {
                    val rest = async { Network.content.getCharacter(contentId) }
                    val graphql = async { GraphQL.getCharacter(contentId) }
                    rest.await() to graphql.await()
                }

                // A character without a topic passes null here.
                setCommentParams(graphQLCharacter.topic?.id?.toLong())

                emit(Response.Success(CharacterMapper.create(character, graphQLCharacter, comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }

    override fun initState(): CharacterState = CharacterState()
}
