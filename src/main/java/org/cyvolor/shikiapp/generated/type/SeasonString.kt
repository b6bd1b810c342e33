/*
 * Declares the custom GraphQL scalar SeasonString, with kotlin.Any as its Kotlin type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

class SeasonString {
  companion object {
    val type: CustomScalarType = CustomScalarType("SeasonString", "kotlin.Any")
  }
}
