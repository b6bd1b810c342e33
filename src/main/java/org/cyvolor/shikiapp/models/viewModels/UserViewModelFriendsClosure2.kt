package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import org.cyvolor.shikiapp.models.data.UserBasic

internal class UserViewModelFriendsClosure2 :
    suspend (FlowCollector<PagingData<UserBasic>>, Throwable, Long) -> Boolean {
    // Keeps retrying while the attempt number is at most five
    override suspend fun invoke(
        collector: FlowCollector<PagingData<UserBasic>>,
        e: Throwable,
        attempt: Long,
    ): Boolean = attempt <= 5
}
