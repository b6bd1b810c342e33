/*
 * A callback that passes each event it gets, unchanged, to the person view model's event handler.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.PersonViewModel

internal class PersonScreenPersonScreenClosure3x1x1(
    private val viewModel: PersonViewModel
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) = viewModel.onEvent(event)
}
