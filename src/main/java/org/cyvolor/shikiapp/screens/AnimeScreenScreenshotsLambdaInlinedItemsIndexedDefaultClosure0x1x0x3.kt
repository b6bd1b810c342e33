/*
 * Draws one screenshot thumbnail in a lazy list. It looks up the URL by index and loads it with
 * Coil's AsyncImage at a fixed 172 by 97 dp size, clipped to the theme's small shape. A tap
 * reports the index to onShow.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(
    private val items: List<String>,
    private val onShow: (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val screenshot = items[index]
        AsyncImage(
            model = screenshot,
            contentDescription = null,
            modifier = Modifier
                .size(width = 172.dp, height = 97.dp)
                .clip(MaterialTheme.shapes.small)
                .clickable(
                    onClick = remember(
                    onShow,
                    index,
                ) {
                    // The action is created again only when onShow or index changes; on other
                    // recompositions remember returns the same instance, so the click handler
                    // stays stable.
                    ScreenshotShowAction(
                        onShow,
                        index
                    )
                })
        )
    }
}
