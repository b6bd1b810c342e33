/*
 * Suspending function that fetches the club whose id the view model holds; the coroutine scope
 * argument is not used.
 */
package org.cyvolor.shikiapp.models.viewModels

import kotlinx.coroutines.CoroutineScope

import org.cyvolor.shikiapp.models.data.Club
import org.cyvolor.shikiapp.network.client.Network

internal class ClubViewModelLoadDataClubClosure1x1(private val model: ClubViewModel) : suspend (CoroutineScope) -> Club {
    override suspend fun invoke(scope: CoroutineScope): Club {
        return Network.clubs.getClub(model.contentId)
    }
}
