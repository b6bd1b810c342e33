package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Манга или ранобэ в списках REST API. */
@Serializable
class MangaBasic : BasicContent() {
    val chapters: Int = 0
}
