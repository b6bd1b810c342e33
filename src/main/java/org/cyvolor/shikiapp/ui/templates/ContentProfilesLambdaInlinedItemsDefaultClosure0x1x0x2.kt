/*
 * Reads items at the given index and returns the result of applying key to that element.
 */
package org.cyvolor.shikiapp.ui.templates

class ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x2(private val key: (Any?) -> Any?, private val items: List<*>) :
(Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
