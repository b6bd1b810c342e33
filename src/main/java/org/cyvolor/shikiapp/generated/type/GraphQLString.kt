/*
 * Registers the GraphQL String scalar with Apollo as kotlin.String, the same class that ID maps
 * to.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in String
 */
public class GraphQLString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "String",
          className = "kotlin.String"
        )
  }
}
