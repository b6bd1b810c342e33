package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel

internal class UserRateIncrementFunction(
    @JvmField @JvmSynthetic val receiver: UserRateViewModel,
): (Long) -> Unit {
    override fun invoke(p1: Long) {
        receiver.increment(p1)
    }
}
