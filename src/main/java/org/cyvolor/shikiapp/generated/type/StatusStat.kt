/*
 * Declares the GraphQL object type StatusStat as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class StatusStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("StatusStat").build()
  }
}
