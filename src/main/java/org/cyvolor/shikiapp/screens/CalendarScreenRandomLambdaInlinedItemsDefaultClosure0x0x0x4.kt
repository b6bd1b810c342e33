/*
 * Draws one lazy-list row: the Content at the index becomes a CalendarOngoingCard showing its
 * title, score and poster, and clicking the card opens that anime's screen.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.ui.templates.CalendarOngoingCard
import org.cyvolor.shikiapp.utils.navigation.Screen

class CalendarScreenRandomLambdaInlinedItemsDefaultClosure0x0x0x4(
    private val items: List<Content>,
    private val onNavigate: (Screen) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val content = items[index]
        // Keyed on onNavigate and content, so recomposition keeps the same click lambda until
        // either one changes.
        val onClick = remember(onNavigate, content) { { onNavigate(Screen.Anime(content.id)) } }
        CalendarOngoingCard(
            content.title,
            content.score,
            content.poster,
            onClick
        )
    }
}
