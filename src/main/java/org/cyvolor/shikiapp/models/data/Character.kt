/*
 * Character decoded from REST JSON. Each field has a default, so a missing key gives null, false
 * or an empty list.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Персонаж из REST API. */
@Serializable
class Character : BasicInfo() {
    val altname: String? = null
    val japanese: String? = null
    val descriptionHtml: String? = null
    val favoured: Boolean = false
    val seyu: List<BasicInfo> = emptyList()
    val animes: List<AnimeBasic> = emptyList()
    val mangas: List<MangaBasic> = emptyList()
}
