/*
 * Callback that calls loadData on the held CalendarViewModel each time it is invoked.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.CalendarViewModel

internal class CalendarScreenCalendarScreenClosure3x1x2x1(
    private val viewModel: CalendarViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadData()
    }
}
