package org.cyvolor.shikiapp.screens

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(private val items: List<String>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Item is only accessed; no content type is given
        items[index]
        return null
    }
}
