/*
 * Content-type function that returns null for every item, whatever its value.
 */
package org.cyvolor.shikiapp.screens

object DialogNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
