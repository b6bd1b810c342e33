package org.cyvolor.shikiapp.screens

class NewsDetailScreenNewsDetailViewLambdaInlinedItemsIndexedDefaultClosure1x0x0x4x0x0x2(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Default content type: the item is looked up but no type is assigned
        items[index]
        return null
    }
}
