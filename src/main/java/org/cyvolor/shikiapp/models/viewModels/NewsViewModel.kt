/*
 * Exposes a paged stream of news for the UI: a Pager requests pages of ten through CommonPaging,
 * which calls Network.topics.getNewsList with the page number and load size and keys items by id.
 * Each page is converted to News with mapper, then cached in viewModelScope.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import org.cyvolor.shikiapp.models.ui.list.News
import org.cyvolor.shikiapp.models.ui.mappers.mapper
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import androidx.lifecycle.ViewModel

class NewsViewModel : ViewModel() {
    /**
     * retryWhen gets attempt counting from 0, so `attempt <= 3` allows at most four retries, and
     * only for ClientRequestException; any other error ends the flow.
     */
    val newsList: Flow<PagingData<News>> =
        Pager(
            PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                CommonPaging( { it.id}) { page, params ->
                    Network.topics.getNewsList(
                        page = page,
                        limit = params.loadSize
                    )
                }
            }
        ).flow.cachedIn(viewModelScope).map {
            // This mapping runs on Dispatchers.Default because of the flowOn below.
            it.map(::mapper)
        }.flowOn(Dispatchers.Default)
            .cachedIn(viewModelScope).retryWhen { cause, attempt ->
                cause is ClientRequestException && attempt <= 3
            }
}
