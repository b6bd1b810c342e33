/*
 * Renders one entry of a lazy list of image strings: the string at the given index is the image
 * model, drawn at 172 by 130 dp and clipped to the theme's small shape.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.events.ContentDetailEvent

class NewsDetailScreenNewsDetailViewLambdaInlinedItemsIndexedDefaultClosure1x0x0x4x0x0x3(
    private val items: List<String>,
    private val onEvent: (ContentDetailEvent) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A click reports the index rather than the string, so the handler has to resolve it
        // against the same list order.
        AsyncImage(
            model = item,
            contentDescription = null,
            modifier = Modifier
                .size(172.dp, 130.dp)
                .clip(shape = MaterialTheme.shapes.small)
                .clickable { onEvent(ContentDetailEvent.Media.ShowImage(index)) }
        )
    }
}
