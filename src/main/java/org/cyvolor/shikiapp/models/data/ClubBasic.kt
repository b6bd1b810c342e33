package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Клуб в списках REST API. */
@Serializable
open class ClubBasic {
    val id: Long = 0
    val name: String = ""
    val logo: Image = Image()
}
