package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.History

internal class UserViewModelHistoryClosure2 :
    suspend (FlowCollector<PagingData<History>>, Throwable, Long) -> Boolean {
    // Keeps retrying while the attempt number is at most five
    override suspend fun invoke(
        collector: FlowCollector<PagingData<History>>,
        e: Throwable,
        attempt: Long,
    ): Boolean = attempt <= 5
}
