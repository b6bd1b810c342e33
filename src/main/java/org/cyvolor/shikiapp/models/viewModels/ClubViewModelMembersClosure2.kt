/*
 * Retry predicate, in the shape Flow.retryWhen takes, for the club-members paging flow of
 * UserBasic items.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.data.UserBasic

internal class ClubViewModelMembersClosure2 : suspend
    (FlowCollector<PagingData<UserBasic>>, Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<PagingData<UserBasic>>,
        e: Throwable,
        attempt: Long
    ): Boolean {
        // Ktor throws ClientRequestException for 4xx responses; only those are retried, and only
        // for attempts 0 through 3.
        return e is ClientRequestException && attempt <= 3
    }
}
