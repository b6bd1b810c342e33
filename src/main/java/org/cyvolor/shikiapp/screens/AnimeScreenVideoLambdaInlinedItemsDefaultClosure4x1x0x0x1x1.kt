/*
 * Function object that ignores its argument and always returns null.
 */
package org.cyvolor.shikiapp.screens

object AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
