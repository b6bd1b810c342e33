/*
 * Routes a user-rate UI event to its effect: an error shows a toast, each start event hands its
 * rate id to the matching start handler on the rate state, and each finish event calls the
 * matching finish handler.
 */
package org.cyvolor.shikiapp.screens

import android.content.Context

import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.models.states.UserRateImpl
import org.cyvolor.shikiapp.models.states.UserRateUiEvent
import org.cyvolor.shikiapp.utils.extensions.showToast

fun handleUserRateEvent(
    context: Context,
    rateState: UserRateImpl,
    event: UserRateUiEvent,
) = when (event) {
    UserRateUiEvent.Error -> context.showToast(R.string.text_error)
    is UserRateUiEvent.IncrementStart -> rateState.onIncrementStart(event.rateId)
    UserRateUiEvent.IncrementFinish -> rateState.onIncrementFinish()

    is UserRateUiEvent.UpdateStart -> rateState.onUpdateStart(event.rateId)
    UserRateUiEvent.UpdateFinish -> rateState.onUpdateFinish()

    is UserRateUiEvent.DeleteStart -> rateState.onDeleteStart(event.rateId)
    UserRateUiEvent.DeleteFinish -> rateState.onDeleteFinish()
}
