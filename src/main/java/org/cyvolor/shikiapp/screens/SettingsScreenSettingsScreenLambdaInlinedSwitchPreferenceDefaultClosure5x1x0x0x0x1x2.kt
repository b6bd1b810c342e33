/*
 * Composable slot that passes the current Boolean of valueState to content, so content recomposes
 * with each new value.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SettingsScreenSettingsScreenLambdaInlinedSwitchPreferenceDefaultClosure5x1x0x0x0x1x2(
    private val content: @Composable (Boolean) -> Unit,
    private val valueState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content(valueState.value)
    }
}
