/*
 * Maps ClubImages to its Long id as a stateless singleton function.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.data.ClubImages

internal object ClubScreenImagesClosure3x2x1x1x1 : (ClubImages) -> Long {
    override fun invoke(images: ClubImages): Long = images.id
}
