/*
 * Maps a BasicInfo entry to its Long id, read directly.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.BasicInfo

internal object ClubViewModelCharactersClosure1x1 : (BasicInfo) -> Long {
    override fun invoke(info: BasicInfo): Long = info.id
}
