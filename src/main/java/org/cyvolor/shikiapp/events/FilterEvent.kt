package org.cyvolor.shikiapp.events

import org.cyvolor.shikiapp.generated.type.OrderEnum
import org.cyvolor.shikiapp.models.states.DialogFilters
import org.cyvolor.shikiapp.models.states.ExpandedFilters

/**
 * События фильтров и поиска каталога.
 * Значения фильтров — строки GraphQL (`"ongoing"`, `"tv"`, …); Set… списков переключают значение.
 */
sealed interface FilterEvent {
    data class SetStudio(val studio: String) : FilterEvent
    data class SetPublisher(val publisher: String) : FilterEvent
    data class SetStatus(val status: String) : FilterEvent
    data class SetKind(val kind: String) : FilterEvent
    data class SetDuration(val duration: String) : FilterEvent
    data class SetRating(val rating: String) : FilterEvent
    data class SetGenre(val genre: String) : FilterEvent
    data class SetSeason(val season: String) : FilterEvent
    data class SetScore(val score: Int?) : FilterEvent
    data class SetOrder(val order: OrderEnum) : FilterEvent

    /** Роли людей в каталоге людей. */
    data class SetRoles(val isSeyu: Boolean?, val isProducer: Boolean?, val isMangaka: Boolean?) : FilterEvent
    data object ClearFilters : FilterEvent

    data class SetSearch(val search: String) : FilterEvent

    /** Открывает диалог фильтров [dialog], `null` закрывает. */
    data class ShowDialog(val dialog: DialogFilters?) : FilterEvent

    /** Разворачивает или сворачивает раздел [filter]. */
    data class ToggleExpanded(val filter: ExpandedFilters) : FilterEvent
}
