/*
 * Serializable record tying an optional anime or manga to a role string.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

@Serializable
data class Works (
    val anime: AnimeBasic?,
    val manga: MangaBasic?,
    val role: String?
)
