/*
 * Click callback that navigates to the anime screen for the captured Content by passing its id to
 * Screen.Anime.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.navigation.Screen

internal class CalendarScreenTrendingClosure1x2x1x2x1x1(
    private val onNavigate: (Screen) -> Unit, private val anime: Content
) : Function0<Unit> {
    override fun invoke() {
        onNavigate(Screen.Anime(anime.id))
    }
}
