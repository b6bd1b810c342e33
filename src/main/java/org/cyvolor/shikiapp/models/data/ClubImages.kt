package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Картинка из галереи клуба. */
@Serializable
class ClubImages(
    val id: Long = 0,
    val originalUrl: String = "",
    val mainUrl: String = "",
)
