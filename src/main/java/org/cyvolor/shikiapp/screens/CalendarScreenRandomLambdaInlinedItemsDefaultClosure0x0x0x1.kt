/*
 * Item mapper that ignores its argument and always returns null.
 */
package org.cyvolor.shikiapp.screens

object CalendarScreenRandomLambdaInlinedItemsDefaultClosure0x0x0x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
