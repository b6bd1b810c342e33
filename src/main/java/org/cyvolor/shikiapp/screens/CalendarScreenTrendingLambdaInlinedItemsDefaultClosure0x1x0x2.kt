/*
 * Returns the key produced for the item at a list index; invalid indexes throw.
 */
package org.cyvolor.shikiapp.screens

class CalendarScreenTrendingLambdaInlinedItemsDefaultClosure0x1x0x2(
    private val key: (Any?) -> Any, private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
