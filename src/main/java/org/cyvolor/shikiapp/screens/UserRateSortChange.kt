/*
 * A no-argument callable that, when invoked, asks the view model to sort by the order fixed when
 * it was built.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.utils.enums.OrderRates

internal class UserRateSortChange(
    private val model: UserRateViewModel,
    private val order: OrderRates
): () -> Unit {
    override fun invoke() {
        model.onSortChanged(order)
    }
}
