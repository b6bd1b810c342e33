/*
 * Renders the sort chip for the order option at a lazy-list index, using the current sorting state
 * and linked type.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.OrderRates

class UserRatesOrderChips(
    private val items: List<OrderRates>,
    private val model: UserRateViewModel,
    private val orderState: State<SortingState>,
    private val typeState: State<LinkedType>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
            val order = items[index]
            // Reading State.value inside composition makes the chip recompose when sorting or type
            // changes.
            val sortingState: SortingState = orderState.value
            val linkedType: LinkedType = typeState.value
            // Keyed on model and ordinal, the callback is reused across recompositions.
            val onSelect = remember(model, order.ordinal) { UserRateSortChange(model, order) }
            SortChip(order, sortingState, linkedType, onSelect)
    }
}
