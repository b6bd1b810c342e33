/*
 * Returns null for every argument, typed as an (Any?) -> Any? function.
 */
package org.cyvolor.shikiapp.screens

object UserRatesNullContentType: (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
