/*
 * Turns a list index into a content type by passing the item at that index to the content-type
 * function.
 */
package org.cyvolor.shikiapp.screens

class UserRateListContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items.get(index))
}
