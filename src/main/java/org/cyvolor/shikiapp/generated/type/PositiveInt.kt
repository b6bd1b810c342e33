/*
 * Declares the PositiveInt custom scalar as kotlin.Any; nothing in this declaration checks
 * positivity.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Positive int
 */
public class PositiveInt {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "PositiveInt",
          className = "kotlin.Any"
        )
  }
}
