/*
 * Exposes a named Apollo ObjectType descriptor for the GraphQL CharacterRole type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class CharacterRole {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "CharacterRole").build()
    }
}
