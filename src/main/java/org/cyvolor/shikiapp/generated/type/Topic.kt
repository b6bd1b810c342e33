/*
 * Declares the GraphQL object type Topic as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Topic {
  companion object {
    val type: ObjectType = ObjectType.Builder("Topic").build()
  }
}
