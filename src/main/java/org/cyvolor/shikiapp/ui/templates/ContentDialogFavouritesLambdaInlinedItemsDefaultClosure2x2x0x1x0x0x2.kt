/*
 * Turns a position into a key by reading items at that index and passing the element to key, so
 * key sees elements rather than indices.
 */
package org.cyvolor.shikiapp.ui.templates

class ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x2(private val key: (Any?) -> Any?, private val items: List<*>) :
    (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
