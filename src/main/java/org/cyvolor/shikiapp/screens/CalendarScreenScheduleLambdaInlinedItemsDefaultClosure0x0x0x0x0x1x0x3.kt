/*
 * Returns the content type computed for the item at a list index, which may be null.
 */
package org.cyvolor.shikiapp.screens

class CalendarScreenScheduleLambdaInlinedItemsDefaultClosure0x0x0x0x0x1x0x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
