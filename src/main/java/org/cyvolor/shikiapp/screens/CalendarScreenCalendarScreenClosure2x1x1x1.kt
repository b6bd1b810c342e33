/*
 * Callback that asks the held CalendarViewModel to reload each time it is invoked.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.CalendarViewModel

internal class CalendarScreenCalendarScreenClosure2x1x1x1(
    private val viewModel: CalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.reload()
    }
}
