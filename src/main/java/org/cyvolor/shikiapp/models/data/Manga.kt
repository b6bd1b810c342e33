package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Манга из REST API: только то, чего нет в GraphQL. */
@Serializable
class Manga(
    val favoured: Boolean = false,
)
