/*
 * Each event carries the new value of one field from the list-entry edit dialog, so a handler can
 * copy that single value into its state and leave the other fields unchanged.
 */
package org.cyvolor.shikiapp.events

import org.cyvolor.shikiapp.utils.enums.WatchStatus

/**
 * Изменения полей в диалоге редактирования записи списка.
 */
sealed interface RateEvent {
    data class SetStatus(val status: WatchStatus) : RateEvent
    data class SetScore(val score: Int) : RateEvent
    data class SetEpisodes(val episodes: Int) : RateEvent
    data class SetChapters(val chapters: Int) : RateEvent
    data class SetVolumes(val volumes: Int) : RateEvent
    data class SetRewatches(val rewatches: Int) : RateEvent
    data class SetText(val text: String) : RateEvent
}
