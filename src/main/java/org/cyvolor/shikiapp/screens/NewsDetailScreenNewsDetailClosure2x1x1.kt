/*
 * Wraps a NewsDetailViewModel as a ContentDetailEvent handler that forwards every event it is
 * invoked with to onEvent unchanged.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.NewsDetailViewModel

internal class NewsDetailScreenNewsDetailClosure2x1x1(
    private val viewModel: NewsDetailViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) {
        viewModel.onEvent(event)
    }
}
