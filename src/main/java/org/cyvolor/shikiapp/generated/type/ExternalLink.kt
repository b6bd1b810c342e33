/*
 * Exposes a named Apollo ObjectType descriptor for the GraphQL ExternalLink type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class ExternalLink {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "ExternalLink").build()
    }
}
