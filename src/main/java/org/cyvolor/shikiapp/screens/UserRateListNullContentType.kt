/*
 * Function object returning null for any argument it is given.
 */
package org.cyvolor.shikiapp.screens

object UserRateListNullContentType: (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
