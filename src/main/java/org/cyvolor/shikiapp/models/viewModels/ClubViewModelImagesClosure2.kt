/*
 * Retry predicate, in the shape Flow.retryWhen takes, for the club-images paging flow.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.data.ClubImages

internal class ClubViewModelImagesClosure2 : suspend
    (FlowCollector<PagingData<ClubImages>>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<PagingData<ClubImages>>, e: Throwable, attempt: Long): Boolean {
        // Only ClientRequestException retries; with zero-based attempts, values 0 through 3 pass,
        // so there are at most four retries.
        return e is ClientRequestException && attempt <= 3
    }
}
