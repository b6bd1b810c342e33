/*
 * Turns a per-Video key function into an index-based key for a lazy list by reading items at that
 * index.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.Video

class AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x2(
    private val key: (Video) -> Any,
    private val items: List<Video>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
