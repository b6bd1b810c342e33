package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Аниме в списках REST API (похожие, клубы, календарь, оценки). */
@Serializable
class AnimeBasic : BasicContent() {
    val episodes: Int = 0
}
