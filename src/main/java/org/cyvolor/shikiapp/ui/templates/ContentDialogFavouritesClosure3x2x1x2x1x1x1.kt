/*
 * Stateless singleton function that returns a BasicContent's id string unchanged, so one shared
 * instance serves every call.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal object ContentDialogFavouritesClosure3x2x1x2x1x1x1 : (BasicContent) -> String {
    override fun invoke(content: BasicContent): String = content.id
}
