package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Аниме из REST API: только то, чего нет в GraphQL. */
@Serializable
class Anime(
    val favoured: Boolean = false,
)
