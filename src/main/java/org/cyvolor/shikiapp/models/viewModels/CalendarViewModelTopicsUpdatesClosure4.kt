/*
 * Supplies a suspending predicate for a paging flow's collector, error and attempt count that
 * decides only from the count.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.ui.list.Content

// Retry predicate: allows up to four retries.
internal class CalendarViewModelTopicsUpdatesClosure4 :
    suspend (FlowCollector<PagingData<Content>>, Throwable, Long) -> Boolean {
    /**
     * Collector and cause are ignored, so attempt 3 returns true and attempt 4 returns false.
     */
    override suspend fun invoke(
        collector: FlowCollector<PagingData<Content>>,
        cause: Throwable,
        attempt: Long,
    ) = attempt <= 3
}
