/*
 * Gives the key of the item at a list index, computed by key.
 */
package org.cyvolor.shikiapp.ui.templates

internal class DialogListKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
