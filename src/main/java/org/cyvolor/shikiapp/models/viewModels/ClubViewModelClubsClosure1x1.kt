/*
 * Maps a ClubBasic to its Long id, read directly.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.ClubBasic

internal object ClubViewModelClubsClosure1x1 : (ClubBasic) -> Long {
    override fun invoke(club: ClubBasic): Long = club.id
}
