package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Краткие сведения о персонаже или человеке из REST API. */
@Serializable
open class BasicInfo {
    val id: Long = 0
    val name: String = ""
    val russian: String? = null
    val image: Image = Image()
    val url: String = ""
}
