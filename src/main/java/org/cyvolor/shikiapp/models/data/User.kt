/*
 * User profile extending UserBasic with last online time, info lines and a friend flag.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

/** Профиль пользователя. */
@Serializable
class User : UserBasic() {
    val lastOnline: String = ""
    val commonInfo: List<String> = emptyList()
    val inFriends: Boolean = false
}
