/*
 * Declares the custom ISO8601DateTime scalar with className kotlin.Any, so generated code types
 * its values as Any.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * ISO date/time
 */
public class ISO8601DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "ISO8601DateTime",
          className = "kotlin.Any"
        )
  }
}
