/*
 * Declares the GraphQL object type Related as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Related {
  companion object {
    val type: ObjectType = ObjectType.Builder("Related").build()
  }
}
