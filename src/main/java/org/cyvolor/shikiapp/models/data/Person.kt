/*
 * Person decoded from REST JSON, adding a role, a topic, a favourite flag, characters and works.
 * Missing keys fall back to the defaults.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Человек (сэйю, автор) из REST API. */
@Serializable
class Person : BasicInfo() {
    val japanese: String? = null
    val jobTitle: String = ""
    val topicId: Long? = null
    val favoured: Boolean = false
    val characters: List<BasicInfo> = emptyList()
    val works: List<Works> = emptyList()
}
