/*
 * Retry predicate, in the shape Flow.retryWhen takes, for a club manga flow of BasicContent pages;
 * the collector takes no part in the decision.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal class ClubViewModelMangaClosure3 : suspend
    (FlowCollector<PagingData<BasicContent>>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<PagingData<BasicContent>>, e: Throwable, attempt: Long): Boolean {
        // Retries only on ClientRequestException while attempt is at most 3; any other failure
        // propagates.
        return e is ClientRequestException && attempt <= 3
    }
}
