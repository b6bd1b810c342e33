/*
 * Gives the content type of the item at a list index; an out-of-range index throws.
 */
package org.cyvolor.shikiapp.ui.templates

internal class DialogListContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
