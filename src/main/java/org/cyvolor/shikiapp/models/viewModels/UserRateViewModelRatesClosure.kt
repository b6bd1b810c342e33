/*
 * Groups the rates from a successful response by watch status and sorts each group by the order
 * and direction in a SortingState. Grouping happens first and sorting runs per group, so sorting
 * never moves a rate to another status.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.network.response.RatesResponse
import org.cyvolor.shikiapp.utils.enums.OrderDirection
import org.cyvolor.shikiapp.utils.enums.OrderRates
import org.cyvolor.shikiapp.utils.enums.WatchStatus

/**
 * Implements a suspend function type, so an instance can be called like a lambda that takes a
 * response and a sorting state.
 */
internal class UserRateViewModelRatesClosure :
    suspend (RatesResponse, SortingState) -> Map<WatchStatus, List<UserRate>> {

    override suspend fun invoke(
        response: RatesResponse,
        state: SortingState
    ): Map<WatchStatus, List<UserRate>> {
        // Any response that is not Success gives an empty map instead of an exception.
        if (response !is RatesResponse.Success) {
            return emptyMap()
        }

        // Unknown statuses fall back to the first WatchStatus
        val byStatus = response.rates.groupBy {
            // Names match ignoring case. first() throws if WatchStatus has no entries. A status
            // with no rates gets no key in the map.
            WatchStatus.entries.firstOrNull { status ->
                status.name.equals(it.status, ignoreCase = true)
            } ?: WatchStatus.entries.first()
        }

        // sortedWith returns new stable-sorted lists and leaves response.rates as it was.
        return byStatus.mapValues { (_, rates) ->
            if (state.direction == OrderDirection.ASCENDING) {
                // Both when blocks must cover every OrderRates value, so a new order value needs a
                // comparator in each branch.
                when (state.order) {
                    OrderRates.TITLE -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x1())
                    OrderRates.SCORE -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x2())
                    OrderRates.EPISODES -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x3())
                    OrderRates.KIND -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x4())
                    OrderRates.CREATED_AT -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x5())
                    OrderRates.UPDATED_AT -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByClosure1x1x6())
                }
            } else {
                // Every direction other than ASCENDING lands here.
                when (state.order) {
                    OrderRates.TITLE -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x1())
                    OrderRates.SCORE -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x2())
                    OrderRates.EPISODES -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x3())
                    OrderRates.KIND -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x4())
                    OrderRates.CREATED_AT -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x5())
                    OrderRates.UPDATED_AT -> rates.sortedWith(UserRateViewModelRatesInvokeSuspendLambdaInlinedSortedByDescendingClosure1x1x6())
                }
            }
        }
    }
}
