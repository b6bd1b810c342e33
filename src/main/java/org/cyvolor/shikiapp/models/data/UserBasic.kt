/*
 * Basic user profile decoded by kotlinx serialization, open so subclasses can add fields.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

@Serializable
open class UserBasic {
    var id: Long = 0
        private set
    val nickname: String = ""
    val avatar: String = ""
    val image: UserImage = UserImage()
    /**
     * Stays null when the decoded data omits it; outside callers cannot reassign it.
     */
    var url: String? = null
        private set
}
