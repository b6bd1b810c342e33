/*
 * Draws one row of a lazy user-rate list. The item at the index becomes a UserRateCard that shares
 * the type, the editable flag, the rate state and the callbacks, and a divider follows it.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.cyvolor.shikiapp.models.states.UserRateState
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

class UserRateListItemContent(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
    private val rates: List<UserRate>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items.get(i)
        UserRateCard(
            item,
            type,
            editable,
            rateState,
            getRate = getRate,
            increment = increment,
            onNavigate = onNavigate,
        )
        // The check uses rates, not items, and equals, so any row equal to the last entry of rates
        // gets no divider. If rates is empty, lastOrNull gives null and every row gets one.
        if (item != rates.lastOrNull()) {
            HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))
        }
    }
}
