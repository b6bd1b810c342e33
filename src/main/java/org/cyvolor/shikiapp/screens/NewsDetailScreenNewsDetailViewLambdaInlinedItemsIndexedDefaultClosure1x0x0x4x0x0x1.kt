/*
 * Adapts a key function of index and item into one that needs only the index.
 */
package org.cyvolor.shikiapp.screens

class NewsDetailScreenNewsDetailViewLambdaInlinedItemsIndexedDefaultClosure1x0x0x4x0x0x1(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws from the list lookup.
        return key(index, items[index])
    }
}
