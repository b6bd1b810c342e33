/*
 * Maps an index to whatever contentType computes for the element of items at that index.
 */
package org.cyvolor.shikiapp.ui.templates

class ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x3(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
