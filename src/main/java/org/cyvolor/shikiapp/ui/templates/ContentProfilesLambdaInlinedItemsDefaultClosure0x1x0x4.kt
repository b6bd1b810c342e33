/*
 * Renders one lazy-list entry as a 72 dp wide column, with a round poster above a centered title.
 * The item is looked up by index in the shared list. The whole column is clickable, and its click
 * handler is built from onNavigate and that item. The column's clickable has no indication of its
 * own and shares its interaction source with the image. As a result, the press ripple is drawn
 * only on the image.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import org.cyvolor.shikiapp.models.ui.list.BasicContent

class ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<BasicContent>,
    private val onNavigate: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Remembered so the same source survives recomposition. The column's clickable and the
        // image's indication must use this one instance, so that presses on the column ripple the
        // image.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .width(72.dp)
                .clickable(
                    interactionSource = interactionSource,
                    onClick = ContentProfilesClosure1x2x1x2x1x1(onNavigate, item),
                    indication = null
                )
        ) {
            AsyncImage(
                model = item.poster,
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                filterQuality = FilterQuality.High,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .border(
                        width = 0.4.dp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        shape = CircleShape
                    )
                    .indication(
                        interactionSource = interactionSource,
                        indication = ripple()
                    )
            )
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
