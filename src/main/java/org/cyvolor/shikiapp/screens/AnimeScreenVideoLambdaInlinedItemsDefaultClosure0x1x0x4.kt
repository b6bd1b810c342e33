/*
 * Item content for a lazy row of video previews. invoke takes the item scope and an index, reads
 * the video at that index, and draws a clickable 172dp-wide column with a cropped thumbnail and a
 * one-line title. The click handler is an object built from the UriHandler and the video. It is
 * remembered with both as keys, so the same object is reused across recompositions until either
 * changes.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.models.ui.Video

/** Превью видео в строке на странице аниме: открывает видео в браузере. */
class AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x4(
    private val items: List<Video>,
    private val handler: UriHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val video = items[index]
        Column(
            Modifier
                .width(172.dp)
                .clickable(onClick = remember(handler, video) { AnimeScreenVideoClosure1x2x1x2x1x1(handler, video) })
        ) {
            // 172 by 97 dp is close to 16:9 (172 × 9 / 16 ≈ 96.75). Crop fills that box and cuts
            // off whatever overflows.
            AsyncImage(
                model = video.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(width = 172.dp, height = 97.dp).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
            // A video with no name shows its kind instead, on one ellipsized line.
            Text(video.name ?: video.kind, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
