/*
 * Returns the content type for an index by applying contentType to the video at that index.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x4(
    private val contentType: (Video) -> Any?,
    private val items: List<Video>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
