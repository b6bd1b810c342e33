/*
 * Maps a list index to a key by applying the stored key function to the item at that index.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.BasicContent

class ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x2(
    private val key: (BasicContent) -> Any,
    private val items: List<BasicContent>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
