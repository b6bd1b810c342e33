/*
 * A predicate with the shape of a Flow retryWhen callback, deciding whether a failed dialog paging
 * flow should be retried.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.list.Dialog

internal class UserViewModelMailManagerOldMessagesClosure1x4 :
    suspend (FlowCollector<PagingData<Dialog>>, Throwable, Long) -> Boolean {

    // Retry on client request errors while the attempt count is at most 3
    override suspend fun invoke(
        collector: FlowCollector<PagingData<Dialog>>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // Ktor raises ClientRequestException for 4xx responses; with attempts counted from 0,
        // values 0 to 3 pass, giving at most four retries.
        return cause is ClientRequestException && attempt <= 3
    }
}
