/*
 * Renders each genre string from a fixed list as a suggestion chip within a lazy list item, chosen
 * by index.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class GenresItemContent(
    private val items: List<String>
) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        // Index i must lie within items, or the lookup throws.
        val genre = items[i]
        SuggestionChip(
            onClick = {},
            label = { Text(genre) }
        )
    }
}
