/*
 * Wraps a ClubViewModel as a function value that forwards each ClubEvent it receives to onEvent.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.ClubEvent
import org.cyvolor.shikiapp.models.viewModels.ClubViewModel

internal class ClubScreenClubScreenClosure2x1x1(
    private val viewModel: ClubViewModel
) : (ClubEvent) -> Unit {
    override fun invoke(event: ClubEvent) {
        viewModel.onEvent(event)
    }
}
