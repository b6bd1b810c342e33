/*
 * Declares the custom ISO8601Date scalar with className kotlin.Any, so its values are typed Any.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * ISO date
 */
public class ISO8601Date {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "ISO8601Date",
          className = "kotlin.Any"
        )
  }
}
