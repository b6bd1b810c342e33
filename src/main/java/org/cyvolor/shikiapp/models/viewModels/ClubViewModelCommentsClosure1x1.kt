/*
 * Builds a new CommonPaging source of comments on each call, and gives it Comment::id as its id
 * selector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.data.Comment
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging

internal class ClubViewModelCommentsClosure1x1(
    private val id: Long?,
    private val type: String
) : () -> PagingSource<Int, Comment> {
    override fun invoke(): PagingSource<Int, Comment> {
        // Each page comes from the topics endpoint, using the stored id (possibly null) and type
        // and the requested loadSize.
        return CommonPaging(Comment::id) { page, params ->
            Network.topics.getComments(id, type, page, params.loadSize)
        }
    }
}
