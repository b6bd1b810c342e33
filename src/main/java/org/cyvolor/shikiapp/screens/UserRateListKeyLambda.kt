/*
 * Turns a list index into a lazy-list key by applying the key function to the item there.
 */
package org.cyvolor.shikiapp.screens

class UserRateListKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = key.invoke(items.get(index))
}
