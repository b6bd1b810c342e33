/*
 * Exposes a named Apollo ObjectType descriptor for the GraphQL Character type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Character {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Character").build()
    }
}
