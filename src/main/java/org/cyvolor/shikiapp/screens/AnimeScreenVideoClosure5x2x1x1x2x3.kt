/*
 * Returns a Video's url and holds no state; it gives the same result as
 * AnimeScreenVideoClosure1x2x1x1.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.Video

object AnimeScreenVideoClosure5x2x1x1x2x3 : (Video) -> String {
    override fun invoke(video: Video): String = video.url
}
