/*
 * Renders one lazy-list item holding a list preference whose selected Int lives in preference
 * state remembered for key and defaultValue. The title is the fixed cache-size string. The
 * optional icon and summary are wrapped so that each reads the current selection when it composes.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import me.zhanghai.compose.preference.ListPreference
import me.zhanghai.compose.preference.ListPreferenceType
import me.zhanghai.compose.preference.rememberPreferenceState
import org.cyvolor.shikiapp.R

/**
 * The itemScope argument is never used. Every field except key and defaultValue is passed through
 * to ListPreference unchanged.
 */
class SettingsScreenSettingsScreenLambdaInlinedListPreferenceDefaultClosure5x1x0x0x0x1(
    private val values: List<Int>,
    private val modifier: Modifier,
    private val icon: (@Composable (Int) -> Unit)?,
    private val summary: (@Composable (Int) -> Unit)?,
    private val type: ListPreferenceType,
    private val valueToText: (Int) -> AnnotatedString,
    private val item: @Composable (Int, Int, () -> Unit) -> Unit,
    private val key: String,
    private val defaultValue: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Kept across recompositions. ListPreference receives this state, and the wrappers below
        // read its value.
        val valueState =
            rememberPreferenceState(key = key, defaultValue = defaultValue)
        ListPreference(
            state = valueState,
            values = values,
            title = {
                // The title ignores the current value but still reads it
                valueState.value
                Text(text = stringResource(R.string.preference_cache_size))
            },
            modifier = modifier,
            enabled = true,
            icon = icon?.let { icon ->
                @Composable {
                    // Reading the state inside this lambda ties the icon to the selection, so a
                    // change redraws it with the new Int.
                    val value = valueState.value
                    icon(value)
                }
            },
            summary = summary?.let { summary ->
                @Composable {
                    // Works the same way as the icon. A null summary stays null instead of
                    // becoming an empty slot.
                    val value = valueState.value
                    summary(value)
                }
            },
            type = type,
            valueToText = valueToText,
            item = item
        )
    }
}
