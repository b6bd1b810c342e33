/*
 * Decides, for each failure of a flow of PagingData<BasicContent>, whether to try it again; the
 * decision uses only the error type and the attempt count.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData

import io.ktor.client.plugins.ClientRequestException

import kotlinx.coroutines.flow.FlowCollector

import org.cyvolor.shikiapp.models.ui.list.BasicContent

// Retries only client request failures, at most three attempts
internal class CatalogViewModelCreatePagingFlowClosure2 :
    suspend (FlowCollector<PagingData<BasicContent>>, Throwable, Long) -> Boolean {
    /**
     * Attempt counts 0, 1 and 2 give true, while 3 or more give false; the collector argument is
     * never read.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<BasicContent>>,
        e: Throwable,
        attempt: Long
    ): Boolean = e is ClientRequestException && attempt < 3
}
