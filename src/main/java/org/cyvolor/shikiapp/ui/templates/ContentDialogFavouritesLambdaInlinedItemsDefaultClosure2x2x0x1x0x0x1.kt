/*
 * Stateless function that ignores its argument and always returns null.
 */
package org.cyvolor.shikiapp.ui.templates

object ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
