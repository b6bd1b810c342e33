package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.PersonViewModel

internal class PersonScreenPersonScreenClosure3x1x1(receiver: PersonViewModel) : (ContentDetailEvent) -> Unit {
    private val receiver: PersonViewModel = receiver

    override fun invoke(event: ContentDetailEvent) = receiver.onEvent(event)
}
