/*
 * Declares the GraphQL object type UserRate as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class UserRate {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserRate").build()
  }
}
