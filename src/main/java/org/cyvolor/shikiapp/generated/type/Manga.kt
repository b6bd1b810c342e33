/*
 * Holds Apollo ObjectType metadata for the GraphQL object Manga, built with only its name.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

public class Manga {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Manga").build()
  }
}
