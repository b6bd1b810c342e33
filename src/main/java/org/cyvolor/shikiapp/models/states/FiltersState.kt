package org.cyvolor.shikiapp.models.states

import org.cyvolor.shikiapp.generated.type.OrderEnum

/**
 * Фильтры одного раздела каталога (значения GraphQL) и строка поиска [search].
 */
data class FiltersState(
    val search: String = "",
    val order: OrderEnum = OrderEnum.ranked,
    val kind: Set<String> = emptySet(),
    val status: Set<String> = emptySet(),
    val season: String? = null,
    val score: Int? = null,
    val duration: Set<String> = emptySet(),
    val rating: Set<String> = emptySet(),
    val genres: Set<String> = emptySet(),
    val studio: String? = null,
    val publisher: String? = null,
    val isSeyu: Boolean? = null,
    val isProducer: Boolean? = null,
    val isMangaka: Boolean? = null
)

/**
 * Диалоги фильтров каталога.
 */
sealed interface DialogFilters {
    /** Фильтры аниме и манги. */
    data object Filters : DialogFilters

    /** Роли людей. */
    data object People : DialogFilters
}

/**
 * Разворачиваемые разделы фильтров.
 */
enum class ExpandedFilters {
    KIND, STATUS, SEASON, SCORE, DURATION, RATING, GENRES, ORDER
}
