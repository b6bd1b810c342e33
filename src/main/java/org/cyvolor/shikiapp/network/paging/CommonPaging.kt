package org.cyvolor.shikiapp.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Постраничный источник для списков API: страницы нумеруются с 1, [data] загружает страницу,
 * элементы, уже полученные этим источником (по [identifier]), повторно не выдаются.
 */
class CommonPaging<T : Any>(
    private val identifier: (T) -> Any?,
    private val data: suspend (Int, LoadParams<Int>) -> List<T>,
) : PagingSource<Int, T>() {
    private val loaded = HashSet<Any?>()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val items = data(page, params)
            val fresh = synchronized(loaded) { items.filter { loaded.add(identifier(it)) } }
            LoadResult.Page(fresh, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /** Обновление всегда начинается с первой страницы: размер первой загрузки больше остальных. */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
