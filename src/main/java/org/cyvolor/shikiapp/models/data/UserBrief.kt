/*
 * Adds a nullable name to UserBasic; code outside the class can read it but not assign it.
 */
package org.cyvolor.shikiapp.models.data

import kotlinx.serialization.Serializable

@Serializable
class UserBrief : UserBasic() {
    var name: String? = null
        private set
}
