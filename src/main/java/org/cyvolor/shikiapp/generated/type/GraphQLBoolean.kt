/*
 * Describes the GraphQL built-in Boolean scalar to Apollo, mapping it to kotlin.Boolean in
 * generated code.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Built-in Boolean
 */
public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "Boolean",
          className = "kotlin.Boolean"
        )
  }
}
