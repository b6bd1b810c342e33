/*
 * Maps a Video to its url string, as a function object that holds no state.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.Video

object AnimeScreenVideoClosure1x2x1x1 : (Video) -> String {
    override fun invoke(video: Video): String = video.url
}
