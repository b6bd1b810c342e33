/*
 * Maps an AnimeBasic to its Long id, read straight from the object.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.AnimeBasic

internal object ClubViewModelAnimesClosure1x1 : (AnimeBasic) -> Long {
    override fun invoke(anime: AnimeBasic): Long = anime.id
}
