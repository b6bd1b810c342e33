/*
 * Decides whether a failed paging flow of BasicContent should be retried, as a predicate shaped
 * like the callback that Flow.retryWhen takes.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.ui.list.BasicContent

// Retries only client request failures, up to the fourth attempt
internal class ClubViewModelAnimesClosure3 :
    suspend (FlowCollector<PagingData<BasicContent>>, Throwable, Long) -> Boolean {
    /**
     * Returns true only for a ClientRequestException with attempt at most 3; a
     * ClientRequestException at attempt 3 gives true, at attempt 4 false, and any other exception
     * type gives false.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BasicContent>>,
        e: Throwable,
        attempt: Long
    ) = e is ClientRequestException && attempt <= 3
}
