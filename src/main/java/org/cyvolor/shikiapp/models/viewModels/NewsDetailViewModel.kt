/*
 * Loads one news topic by its route id and exposes it together with its comments. Events toggle
 * the comments panel and the image viewer.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.NewsDetailState
import org.cyvolor.shikiapp.models.ui.NewsDetail
import org.cyvolor.shikiapp.models.ui.mappers.toNewsDetail
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Модель экрана новости.
 */
class NewsDetailViewModel(
    saved: SavedStateHandle
) : ContentDetailViewModel<NewsDetail, NewsDetailState>() {
    override val contentId: Long = saved.toRoute<Screen.NewsDetail>().id

    override fun initState(): NewsDetailState = NewsDetailState()

    override fun onEvent(event: ContentDetailEvent) {
        // Calling super first lets OpenLink reach the base channel before the screen-specific
        // events are handled.
        super.onEvent(event)
        when (event) {
            ContentDetailEvent.ShowComments -> updateState { it.copy(showComments = !it.showComments) }
            is ContentDetailEvent.Media.ShowImage -> updateState {
                // An index opens the viewer at that image, and a null index closes it but keeps
                // the last index. For example, index 2 gives image = 2 and showImage = true; a
                // later null leaves image = 2 and sets showImage = false.
                it.copy(image = event.index ?: it.image, showImage = event.index != null)
            }

            else -> Unit
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            // A reload keeps the shown news until the new data arrives; Loading is emitted only
            // when nothing loaded successfully.
            if (response.value !is Response.Success) {
                emit(Response.Loading)
            }

            try {
                // Fetched first, so if the request fails the comment topic is not set.
                val topic = Network.topics.getTopic(contentId)
                // Новость сама является темой комментариев
                setCommentParams(contentId)
                emit(Response.Success(topic.toNewsDetail(comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }
}
