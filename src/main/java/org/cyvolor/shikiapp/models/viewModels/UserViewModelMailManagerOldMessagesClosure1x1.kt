/*
 * Produces a paging source over the dialog with one user, whose pages are fetched through the
 * profile API and keyed by message id.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.states.UserMessagesState
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging

internal class UserViewModelMailManagerOldMessagesClosure1x1(
    private val state: UserMessagesState
) : () -> PagingSource<Int, FullMessage> {

    /**
     * Each invoke builds a new CommonPaging, as Paging needs a fresh source after invalidation;
     * the lambda reads state.userId at each load rather than capturing it once.
     */
    override fun invoke(): PagingSource<Int, FullMessage> = CommonPaging(
        identifier = FullMessage::id,
        data = { page: Int, params: PagingSource.LoadParams<Int> ->
            Network.profile.getUserDialog(
                targetId = state.userId,
                page = page,
                limit = params.loadSize
            )
        }
    )
}
