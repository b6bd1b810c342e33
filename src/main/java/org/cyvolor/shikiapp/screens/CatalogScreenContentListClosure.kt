/*
 * Single stateless instance that maps a BasicContent to its id string.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal object CatalogScreenContentListClosure : (BasicContent) -> String {
    override fun invoke(item: BasicContent) = item.id
}
