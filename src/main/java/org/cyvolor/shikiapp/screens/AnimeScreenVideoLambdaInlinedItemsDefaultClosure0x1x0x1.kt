/*
 * A single function object that ignores its argument and always returns null.
 */
package org.cyvolor.shikiapp.screens

object AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
