/*
 * Wraps the view model's getRate as a function object, so callers can pass it wherever a
 * (UserRate) -> Unit is expected.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel

internal class UserRateGetRateFunction(
    private val model: UserRateViewModel
): (UserRate) -> Unit {
    override fun invoke(rate: UserRate) {
        model.getRate(rate)
    }
}
