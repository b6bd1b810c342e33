/*
 * Loads a person's details using the id from the navigation route, publishes them through the
 * response state, and handles detail-screen events. loadData emits Loading only when no success is
 * held yet, fetches the person, passes its topic id to setCommentParams before mapping with
 * comments, and emits Success or Error. onEvent runs the base handling first, then flips
 * visibility flags in PersonState. For a favourite toggle it marks the favourite as Loading before
 * calling toggleFavourite.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.PersonState
import org.cyvolor.shikiapp.models.ui.Person
import org.cyvolor.shikiapp.models.ui.mappers.mapper
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

class PersonViewModel(
    saved: SavedStateHandle
) : ContentDetailViewModel<Person, PersonState>() {
    /**
     * The id is read once, at construction, from the Screen.Person route stored in
     * SavedStateHandle.
     */
    override val contentId: Long = saved.toRoute<Screen.Person>().id
    override fun initState(): PersonState {
        return PersonState()
    }

    override fun loadData() {
        viewModelScope.launch {
            try {
                // Skipping Loading when data is already present keeps the current content visible
                // during a reload.
                if (response.value !is Response.Success)
                    emit(Response.Loading)
                val personResponse = Network.content.getPerson(
                    id = contentId
                )
                // This runs before mapping, so the mapper receives comments set up for this
                // person's topic.
                setCommentParams(personResponse.topicId)
                emit(Response.Success(personResponse.mapper(comments)))
            } catch (e: Exception) {
                // Any exception, from the request or from mapping, ends as an Error response.
                emit(Response.Error(e))
            }
        }
    }

    override fun onEvent(event: ContentDetailEvent) {
        super.onEvent(event)
        when (event) {
            // Each flag event negates the current value, so repeated events alternate between
            // shown and hidden.
            ContentDetailEvent.ShowComments -> updateState { it.copy(showComments = !it.showComments) }
            ContentDetailEvent.ShowSheet -> updateState { it.copy(showSheet = !it.showSheet) }
            ContentDetailEvent.Media.ShowCharacters -> updateState { it.copy(showCharacters = !it.showCharacters) }
            ContentDetailEvent.Person.ShowWorks -> updateState { it.copy(showWorks = !it.showWorks) }
            is ContentDetailEvent.Person.ToggleFavourite -> {
                val res = response.value
                if (res is Response.Success) {
                    val favoured = res.data.favoured.value
                    // A null favoured value means the status is unknown: nothing is emitted, and
                    // the elvis return below exits before toggleFavourite runs.
                    if (favoured != null)
                        // Replaces the favourite state with Loading while the toggle is in
                        // progress.
                        tryEmit(
                            Response.Success(
                                res.data.copy(favoured = AsyncData.Loading)
                            )
                        )
                    toggleFavourite(
                        contentId = contentId,
                        kind = event.kind,
                        linkedType = LinkedType.PERSON,
                        isFavoured = favoured ?: return
                    )
                } else return

            }

            else -> Unit
        }
    }

}
