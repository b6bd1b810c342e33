/*
 * Suspending handler that turns the navigation arguments of a Screen.Catalog into filter changes
 * on the CatalogViewModel, sending at most one kind of filter per call.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.events.FilterEvent
import org.cyvolor.shikiapp.models.viewModels.CatalogViewModel
import org.cyvolor.shikiapp.utils.enums.CatalogItem
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

internal class CatalogScreenCatalogScreenClosure2x1x1(
    private val model: CatalogViewModel
) : suspend (Screen.Catalog) -> Unit {
    override suspend fun invoke(screen: Screen.Catalog) {
        // The branches are tested in order and only the first match runs, so a screen carrying
        // both studio and publisher sets only the studio filter.
        when {
            screen.studio != null -> {
                model.onEvent(FilterEvent.SetStudio(screen.studio))
            }

            screen.publisher != null -> {
                // Any linkedType other than MANGA, null included, picks RANOBE, and pick runs
                // before the publisher filter event.
                val item = if (screen.linkedType == LinkedType.MANGA) CatalogItem.MANGA else CatalogItem.RANOBE
                model.pick(item)
                model.onEvent(FilterEvent.SetPublisher(screen.publisher))
            }

            screen.showOngoing == true -> {
                model.onEvent(FilterEvent.SetStatus("ongoing"))
            }
        }
    }
}
