/*
 * Wraps a MangaViewModel as a function of ContentDetailEvent, and each invocation forwards the
 * event to onEvent unchanged.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.MangaViewModel

internal class MangaScreenMangaScreenClosure3x1x1(
    private val viewModel: MangaViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) {
        viewModel.onEvent(event)
    }
}
