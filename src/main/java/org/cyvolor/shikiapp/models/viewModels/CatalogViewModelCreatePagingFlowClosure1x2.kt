/*
 * Wraps a view model, a catalog item and one filters state as a suspend function, so a paging
 * source can call it with only a page and load parameters.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.CatalogItem

internal class CatalogViewModelCreatePagingFlowClosure1x2(
    private val model: CatalogViewModel,
    private val item: CatalogItem,
    private val state: FiltersState
) : suspend (Int, PagingSource.LoadParams<Int>) -> List<BasicContent> {
    /**
     * The filters are fixed when the object is built, so every page of this loader uses the same
     * filters.
     */
    override suspend fun invoke(
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): List<BasicContent> = model.fetchData(item, state, page, params)
}
