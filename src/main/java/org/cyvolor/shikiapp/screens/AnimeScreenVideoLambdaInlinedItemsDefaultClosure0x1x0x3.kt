/*
 * Turns a per-Video content type function into an index-based one; a null result is passed through
 * unchanged.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x3(
    private val contentType: (Video) -> Any?,
    private val items: List<Video>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
