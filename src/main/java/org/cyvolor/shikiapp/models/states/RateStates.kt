/*
 * Defines the state of a user's rate list. Sorting defaults to UPDATED_AT descending, and
 * NewRateState holds the editable fields of one entry. UserRateUiEvent pairs each Start, which
 * carries a rate id, with a Finish. UserRateImpl turns these events into Compose state, with one
 * nullable id per operation, so a screen can mark the entry being incremented, updated or deleted.
 * Each Start must be followed by its Finish to clear the mark.
 */
package org.cyvolor.shikiapp.models.states

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.cyvolor.shikiapp.utils.enums.OrderDirection
import org.cyvolor.shikiapp.utils.enums.OrderRates
import org.cyvolor.shikiapp.utils.enums.WatchStatus

/**
 * Сортировка списка пользователя.
 */
data class SortingState(
    val order: OrderRates = OrderRates.UPDATED_AT,
    val direction: OrderDirection = OrderDirection.DESCENDING
)

/**
 * Редактируемая запись списка пользователя.
 */
data class NewRateState(
    val status: WatchStatus = WatchStatus.PLANNED,
    val score: Int = 0,
    val episodes: Int = 0,
    val chapters: Int = 0,
    val volumes: Int = 0,
    val rewatches: Int = 0,
    val text: String = ""
)

/**
 * События изменения записей списка для экрана.
 */
sealed interface UserRateUiEvent {
    data object Error : UserRateUiEvent
    data class IncrementStart(val rateId: Long) : UserRateUiEvent
    data object IncrementFinish : UserRateUiEvent
    data class UpdateStart(val rateId: Long) : UserRateUiEvent
    data object UpdateFinish : UserRateUiEvent
    data class DeleteStart(val rateId: Long) : UserRateUiEvent
    data object DeleteFinish : UserRateUiEvent
}

/**
 * Идентификаторы записей, которые сейчас изменяются.
 */
interface UserRateState {
    val incrementing: Long?
    val updating: Long?
    val deleting: Long?
}

/**
 * [UserRateState], изменяемое событиями [UserRateUiEvent].
 */
class UserRateImpl : UserRateState {
    /**
     * Backed by mutableStateOf, so composables that read it recompose when it changes. The private
     * setter leaves the on* methods as the only writers.
     */
    override var incrementing by mutableStateOf<Long?>(null)
        private set
    override var updating by mutableStateOf<Long?>(null)
        private set
    override var deleting by mutableStateOf<Long?>(null)
        private set

    /**
     * Each operation holds only one id. A second start before the finish replaces the first id,
     * and the finish clears it whichever id started.
     */
    fun onIncrementStart(rateId: Long) {
        incrementing = rateId
    }

    fun onIncrementFinish() {
        incrementing = null
    }

    fun onUpdateStart(rateId: Long) {
        updating = rateId
    }

    fun onUpdateFinish() {
        updating = null
    }

    fun onDeleteStart(rateId: Long) {
        deleting = rateId
    }

    fun onDeleteFinish() {
        deleting = null
    }
}
