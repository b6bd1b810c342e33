/*
 * Registers the GraphQL Int scalar with Apollo as kotlin.Int, the 32-bit Kotlin integer.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in Int
 */
public class GraphQLInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "Int",
          className = "kotlin.Int"
        )
  }
}
