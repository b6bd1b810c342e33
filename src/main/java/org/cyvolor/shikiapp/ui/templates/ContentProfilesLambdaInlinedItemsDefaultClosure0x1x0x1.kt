/*
 * Stateless function that discards its argument and always returns null.
 */
package org.cyvolor.shikiapp.ui.templates

object ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
