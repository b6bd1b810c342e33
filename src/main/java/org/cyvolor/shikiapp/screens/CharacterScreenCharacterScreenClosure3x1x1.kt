/*
 * Adapts a CharacterViewModel into a plain function of ContentDetailEvent, so each event passed to
 * invoke goes straight to onEvent.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.CharacterViewModel

internal class CharacterScreenCharacterScreenClosure3x1x1(
    private val viewModel: CharacterViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) {
        viewModel.onEvent(event)
    }
}
