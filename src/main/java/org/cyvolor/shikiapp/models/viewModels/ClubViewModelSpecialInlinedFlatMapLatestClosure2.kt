/*
 * Chooses which paging flow the club screen shows for a given ClubState. The selected menu picks
 * the matching list from the view model, and all of its pages are forwarded to the downstream
 * collector.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import org.cyvolor.shikiapp.models.states.ClubState
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.enums.ClubMenu

internal class ClubViewModelSpecialInlinedFlatMapLatestClosure2(
    private val viewModel: ClubViewModel
) : suspend (FlowCollector<PagingData<BasicContent>>, ClubState) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<BasicContent>>, state: ClubState) {
        // A null menu, or any menu other than these four, gives an empty flow, so nothing is
        // emitted for that state.
        val menuFlow = when (state.menu) {
            ClubMenu.ANIME -> viewModel.animes
            ClubMenu.MANGA -> viewModel.manga
            ClubMenu.RANOBE -> viewModel.ranobe
            ClubMenu.CHARACTERS -> viewModel.characters
            null -> emptyFlow()
            else -> emptyFlow()
        }
        // This call suspends, forwarding pages until menuFlow completes or the collection is
        // cancelled.
        collector.emitAll(menuFlow)
    }
}
