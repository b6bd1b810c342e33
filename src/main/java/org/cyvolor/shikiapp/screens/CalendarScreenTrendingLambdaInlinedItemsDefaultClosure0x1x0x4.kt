/*
 * Draws one calendar list row: invoke reads the Content at the given index and shows its title,
 * score and poster in a CalendarOngoingCard.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.ui.templates.CalendarOngoingCard
import org.cyvolor.shikiapp.utils.navigation.Screen

class CalendarScreenTrendingLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<Content>,
    private val onNavigate: (Screen) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val anime = items[index]
        // The click handler wraps onNavigate and this anime, and is remembered so it is rebuilt
        // only when either key changes.
        CalendarOngoingCard(
            anime.title,
            anime.score,
            anime.poster,
            remember(onNavigate, anime) { CalendarScreenTrendingClosure1x2x1x2x1x1(onNavigate, anime) }
        )
    }
}
