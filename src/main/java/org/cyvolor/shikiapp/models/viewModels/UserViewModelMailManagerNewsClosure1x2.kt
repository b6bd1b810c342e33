/*
 * Loads one page of news messages for the user id in preferences. It passes the page number and
 * the pager's requested size straight to the profile API.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.MessageType

internal class UserViewModelMailManagerNewsClosure1x2 :
    suspend (Int, PagingSource.LoadParams<Int>) -> List<FullMessage> {

    override suspend fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>,
    ): List<FullMessage> {
        // The load size is read from params on each call because the initial load can ask for a
        // different size than later loads.
        return Network.profile.getMessages(
            preferences.userId,
            MessageType.NEWS,
            page,
            params.loadSize
        )
    }
}
