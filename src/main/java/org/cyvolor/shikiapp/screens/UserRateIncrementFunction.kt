/*
 * Adapts the view model's increment into a (Long) -> Unit, forwarding the id unchanged.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel

internal class UserRateIncrementFunction(
    private val model: UserRateViewModel,
): (Long) -> Unit {
    override fun invoke(id: Long) {
        model.increment(id)
    }
}
