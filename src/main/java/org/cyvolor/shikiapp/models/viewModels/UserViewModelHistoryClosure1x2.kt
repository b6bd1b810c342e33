/*
 * Suspend function that fetches one history page over the network, sized by params.loadSize, and
 * maps each item to History.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.shikiapp.models.ui.History
import org.cyvolor.shikiapp.models.ui.mappers.mapper
import org.cyvolor.shikiapp.network.client.Network

internal class UserViewModelHistoryClosure1x2(
    private val model: UserViewModel,
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<History> {
    override suspend fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>,
    ): List<History> =
        Network.user.getHistory(model.userId, page, params.loadSize).map { it.mapper() }
}
