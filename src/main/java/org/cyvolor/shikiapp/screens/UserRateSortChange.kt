package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.utils.enums.OrderRates

private class UserRateSortChange(
    private val model: UserRateViewModel,
    private val order: OrderRates
): () -> Unit {
    override fun invoke() {
        model.onSortChanged(order)
    }
}
