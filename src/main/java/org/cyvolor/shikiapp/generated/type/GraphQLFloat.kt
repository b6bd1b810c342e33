/*
 * Registers the GraphQL Float scalar with Apollo as kotlin.Double, so Float fields become 64-bit
 * doubles.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in Float
 */
public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "Float",
          className = "kotlin.Double"
        )
  }
}
