package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel

internal class UserRateGetRateFunction(
    @JvmField @JvmSynthetic val receiver: UserRateViewModel
): (UserRate) -> Unit {
    override fun invoke(p1: UserRate) {
        receiver.getRate(p1)
    }
}
