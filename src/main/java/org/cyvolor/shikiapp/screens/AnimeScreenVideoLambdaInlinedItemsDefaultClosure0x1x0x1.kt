package org.cyvolor.shikiapp.screens

object AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x1 : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
