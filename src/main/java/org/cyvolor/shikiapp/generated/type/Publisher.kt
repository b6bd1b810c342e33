/*
 * Declares the GraphQL object type Publisher as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Publisher {
  companion object {
    val type: ObjectType = ObjectType.Builder("Publisher").build()
  }
}
