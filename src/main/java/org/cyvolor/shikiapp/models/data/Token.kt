package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Ответ OAuth на обмен кода на токены. */
@Serializable
class Token(
    val accessToken: String = "",
    val refreshToken: String = "",
)
