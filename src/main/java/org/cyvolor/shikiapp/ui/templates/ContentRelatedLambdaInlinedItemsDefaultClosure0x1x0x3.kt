/*
 * Maps a list index to a content type by applying contentType to the item at that index.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.Related

class ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x3(
    private val contentType: (Related) -> Any?,
    private val items: List<Related>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
