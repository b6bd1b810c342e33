/*
 * Extracts a ranobe item's Long id; one stateless object serves every call.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.MangaBasic

internal object ClubViewModelRanobeClosure1x1 : Function1<MangaBasic, Long> {
    override fun invoke(item: MangaBasic): Long {
        return item.id
    }
}
