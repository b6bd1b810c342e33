/*
 * Maps a BasicContent to its String id as a stateless function object.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal object ClubScreenClubsClosure3x2x1x1x1 : (BasicContent) -> String {
    override fun invoke(content: BasicContent) = content.id
}
