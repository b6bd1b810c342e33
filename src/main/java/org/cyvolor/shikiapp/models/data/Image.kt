package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Картинка (постер, логотип) из REST API. */
@Serializable
data class Image(
    val original: String = "",
)
