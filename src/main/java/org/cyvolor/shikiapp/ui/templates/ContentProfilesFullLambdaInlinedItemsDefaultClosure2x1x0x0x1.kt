/*
 * A function that ignores its argument and always returns null.
 */
package org.cyvolor.shikiapp.ui.templates

object ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x1 : (Any?) -> Nothing? {
    override fun invoke(
        item: Any?): Nothing? {
        return null
    }
}
