/*
 * Grid item content for the full video list. For an index, it takes that video and draws a
 * clickable column with a full-width 16:9 thumbnail and a title of up to two lines. When the name
 * is null, the title falls back to the video's kind. The click object is remembered with handler
 * and video as keys.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.models.ui.Video

/** Видео в полном списке на странице аниме: открывает видео в браузере. */
class AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x5(
    private val items: List<Video>,
    private val handler: UriHandler
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val video = items[index]
        Column(
            Modifier.clickable(onClick = remember(handler, video) { AnimeScreenVideoClosure5x2x1x1x2x4x1x1x1(handler, video) })
        ) {
            // The height follows the cell width: a cell 160dp wide gets an image 90dp high.
            AsyncImage(
                model = video.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(16 / 9f).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
            Text(video.name ?: video.kind, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
