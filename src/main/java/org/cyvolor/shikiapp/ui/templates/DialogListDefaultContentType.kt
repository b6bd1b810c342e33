/*
 * A stateless singleton function that ignores its item and always returns null.
 */
package org.cyvolor.shikiapp.ui.templates

internal object DialogListDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? =
        null
}
