/*
 * Declares the GraphQL object type Poster as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Poster {
  companion object {
    val type: ObjectType = ObjectType.Builder("Poster").build()
  }
}
