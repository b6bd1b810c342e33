/*
 * Holds Apollo ObjectType metadata for the GraphQL object PersonRole, built with only its name
 * set.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.ObjectType

public class PersonRole {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "PersonRole").build()
  }
}
