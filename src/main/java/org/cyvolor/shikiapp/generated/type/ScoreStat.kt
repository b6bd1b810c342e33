/*
 * Declares the GraphQL object type ScoreStat as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class ScoreStat {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScoreStat").build()
  }
}
