/*
 * Draws one screenshot cell in a lazy grid. The URL at the given index is loaded with AsyncImage
 * across the cell's full width, and a tap sends the index to onShowScreenshot.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x4(
    private val items: List<String>,
    private val onShowScreenshot: (Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val screenshot = items[index]
        // Height follows width at a 16:9 ratio, so a 320 dp wide cell is 180 dp tall;
        // ContentScale.Crop fills that box and cuts off the overflow rather than leaving bars.
        AsyncImage(
            model = screenshot,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .clickable(onClick = remember(onShowScreenshot, index) {
                    // Keyed on the callback and the index, remember keeps one
                    // ScreenshotClickAction per cell until either of them changes.
                    ScreenshotClickAction(
                        onShowScreenshot,
                        index
                    )
                }),
            contentScale = ContentScale.Crop
        )
    }
}
