/*
 * Starts one concurrent rates request per thread in the given scope and returns the Deferred
 * results without awaiting them, so the caller awaits and combines the pages. Each request uses
 * the model's user id and UserRateViewModel.LIMIT.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.atomic.AtomicReference
import org.cyvolor.shikiapp.models.data.BaseRate
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.LinkedType

/**
 * currentPage must be non-null when each coroutine runs, because it is read at that point. A
 * threads value of zero or less returns an empty list and sends no request.
 */
internal class UserRateViewModelLoadRatesRatesClosure1x1(
    private val threads: Int,
    private val type: LinkedType,
    private val model: UserRateViewModel,
    private val currentPage: AtomicReference<Int?>
) : suspend (CoroutineScope) -> List<Deferred<List<BaseRate>>> {

    // Each request loads the page after the current one, offset by its thread number
    override suspend fun invoke(scope: CoroutineScope): List<Deferred<List<BaseRate>>> =
        (1..threads).map { i ->
            scope.async {
                // Example: with currentPage 3 and threads 4, pages 4, 5, 6 and 7 are requested.
                // Any type other than ANIME goes to the manga endpoint.
                if (type == LinkedType.ANIME)
                    Network.rates.getAnimeRates(
                        userId = model.userId,
                        page = currentPage.get()!! + i,
                        limit = UserRateViewModel.LIMIT
                    )
                else
                    Network.rates.getMangaRates(
                        userId = model.userId,
                        page = currentPage.get()!! + i,
                        limit = UserRateViewModel.LIMIT
                    )
            }
        }
}
