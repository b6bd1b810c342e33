/*
 * Declares the GraphQL object type Video as an Apollo ObjectType descriptor.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video").build()
  }
}
