/*
 * Full club from REST; both added fields default to null.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Клуб из REST API. */
@Serializable
class Club : ClubBasic() {
    val descriptionHtml: String? = null
    val topicId: Long? = null
}
