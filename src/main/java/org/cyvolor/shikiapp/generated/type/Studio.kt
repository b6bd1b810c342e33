/*
 * Declares the GraphQL object type Studio as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Studio {
  companion object {
    val type: ObjectType = ObjectType.Builder("Studio").build()
  }
}
