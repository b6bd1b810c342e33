/*
 * Returns the key computed for the item at a list index; out-of-range indexes throw.
 */
package org.cyvolor.shikiapp.screens

class CalendarScreenRandomLambdaInlinedItemsDefaultClosure0x0x0x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
