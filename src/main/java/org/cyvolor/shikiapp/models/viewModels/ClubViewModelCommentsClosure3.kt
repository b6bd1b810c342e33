/*
 * Decides whether a failed paging flow of Comment items should be retried, as a predicate shaped
 * like the callback that Flow.retryWhen takes.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.ui.Comment

// Retries only client request failures, up to the fourth attempt
internal class ClubViewModelCommentsClosure3 :
    suspend (FlowCollector<PagingData<Comment>>, Throwable, Long) -> Boolean {
    /**
     * Returns false at once for anything but a ClientRequestException; for one of those, attempt 3
     * returns true and attempt 4 returns false.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<Comment>>,
        e: Throwable,
        attempt: Long
    ) = e is ClientRequestException && attempt <= 3
}
