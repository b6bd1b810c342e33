/*
 * Wraps a user view model as a callable object of type (ContentDetailEvent) -> Unit.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.viewModels.UserViewModel

/** Forwards events to [UserViewModel.onEvent]. */
internal class UserEventForwarder(
    private val viewModel: UserViewModel,
) : (ContentDetailEvent) -> Unit {
    override fun invoke(event: ContentDetailEvent) = viewModel.onEvent(event)
}
