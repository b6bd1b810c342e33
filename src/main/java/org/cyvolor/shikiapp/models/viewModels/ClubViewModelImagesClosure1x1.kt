/*
 * Maps a ClubImages record to its Long id, read directly from the object.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.ClubImages

internal object ClubViewModelImagesClosure1x1 : (ClubImages) -> Long {
    override fun invoke(images: ClubImages): Long = images.id
}
