package org.cyvolor.shikiapp.utils.extensions

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Оставляет в каждой выдаче [PagingData] только первый элемент с каждым ключом [selector].
 */
fun <T : Any, K> Flow<PagingData<T>>.distinctBy(selector: (T) -> K): Flow<PagingData<T>> = map { data ->
    val seen = mutableSetOf<K>()
    data.filter { seen.add(selector(it)) }
}
