/*
 * Maps a list index to a content type derived from that dialog.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.Dialog

class DialogContentType(
    private val contentType: (Any) -> Any,
    private val items: List<Dialog>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws.
        val item = items[index]
        return contentType(item)
    }
}
