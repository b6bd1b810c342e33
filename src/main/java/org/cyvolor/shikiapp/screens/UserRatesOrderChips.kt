package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.OrderRates

class UserRatesOrderChips(
    private val items: List<OrderRates>,
    private val model: UserRateViewModel,
    private val orderState: State<SortingState>,
    private val typeState: State<LinkedType>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        var dirty =
            if (changed and 6 == 0) changed or (if (composer.changed(scope)) 4 else 2)
            else
                changed
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val order = items[index]
            composer.startReplaceGroup(-830527175)
            sourceInformation(composer, "CN(order)*204@9416L30,200@9236L236:UserRatesScreen.kt#tzf500")
            val sortingState: SortingState = orderState.value
            val linkedType: LinkedType = typeState.value
            sourceInformationMarkerStart(composer, 1358687676, "CC(remember):UserRatesScreen.kt#9igjgp")
            val invalid = composer.changedInstance(model) or composer.changed(order.ordinal)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect == Composer.Empty) {
                val action: () -> Unit = UserRatesSortAction(model, order)
                composer.updateRememberedValue(action)
                onSelect = action
            }
            sourceInformationMarkerEnd(composer)
            @Suppress("UNCHECKED_CAST")
            SortChip(order, sortingState, linkedType, onSelect as () -> Unit, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
