/*
 * Title slot for a switch preference that shows the fixed dynamic-colors string. It holds only the
 * state it reads, so the slot recomposes whenever the switch value changes.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import org.cyvolor.shikiapp.R

class SettingsScreenSettingsScreenLambdaInlinedSwitchPreferenceDefaultClosure5x1x0x0x0x1x1(
    private val valueState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The title ignores the current value but still reads it
        valueState.value
        Text(text = stringResource(id = R.string.preference_dynamic_colors))
    }
}
