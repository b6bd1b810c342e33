/*
 * Registers the GraphQL ID scalar with Apollo as kotlin.String, so IDs are handled as text.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in ID
 */
public class GraphQLID {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "ID",
          className = "kotlin.String"
        )
  }
}
