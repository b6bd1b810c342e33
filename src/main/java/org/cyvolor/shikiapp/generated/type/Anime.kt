/*
 * Exposes a named Apollo ObjectType descriptor for the GraphQL Anime type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Anime {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Anime").build()
    }
}
