package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Краткие сведения об аниме или манге из REST API. */
@Serializable
open class BasicContent : BasicInfo() {
    val kind: String? = null
    val score: String? = null
    val status: String? = null
    val airedOn: String? = null
}
