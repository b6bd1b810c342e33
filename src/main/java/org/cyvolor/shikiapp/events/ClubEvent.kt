package org.cyvolor.shikiapp.events

import org.cyvolor.shikiapp.utils.enums.ClubMenu

/**
 * События экрана клуба.
 */
sealed interface ClubEvent {
    data object ShowComments : ClubEvent
    data object ShowBottomSheet : ClubEvent
    data object ShowClubs : ClubEvent
    data object JoinClub : ClubEvent
    data object LeaveClub : ClubEvent

    /** Открывает раздел [menu], `null` закрывает. */
    data class PickItem(val menu: ClubMenu? = null) : ClubEvent

    /** Показывает изображение [url], `null` закрывает. */
    data class ShowFullImage(val url: String? = null) : ClubEvent
}
