/*
 * Turns an (index, item) key function into an index-only key by looking the item up in items.
 */
package org.cyvolor.shikiapp.screens

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x1(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
