/*
 * Holds a UriHandler and one Video, and each time it is invoked asks the handler to open that
 * video's url.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.ui.platform.UriHandler
import org.cyvolor.shikiapp.models.ui.Video

class AnimeScreenVideoClosure5x2x1x1x2x4x1x1x1(private val handler: UriHandler, private val video: Video) :
    () -> Unit {
    override fun invoke() {
        handler.openUri(video.url)
    }
}
