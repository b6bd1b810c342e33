/*
 * Opens the captured video's url through the Compose UriHandler, as a callback that takes no
 * arguments.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.ui.platform.UriHandler
import org.cyvolor.shikiapp.models.ui.Video

class AnimeScreenVideoClosure1x2x1x2x1x1(private val handler: UriHandler, private val video: Video) :
    () -> Unit {
    override fun invoke() {
        handler.openUri(video.url)
    }
}
