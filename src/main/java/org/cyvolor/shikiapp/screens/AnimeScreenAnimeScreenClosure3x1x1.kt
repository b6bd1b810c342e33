/*
 * Passes each ContentDetailEvent unchanged to the AnimeViewModel, so the screen can hand out a
 * plain function as its event handler.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.AnimeViewModel

class AnimeScreenAnimeScreenClosure3x1x1(
    private val viewModel: AnimeViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) = viewModel.onEvent(event)
}
