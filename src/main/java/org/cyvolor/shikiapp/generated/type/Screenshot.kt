/*
 * Declares the GraphQL object type Screenshot as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Screenshot {
  companion object {
    val type: ObjectType = ObjectType.Builder("Screenshot").build()
  }
}
