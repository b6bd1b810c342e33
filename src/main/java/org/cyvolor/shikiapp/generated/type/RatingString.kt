/*
 * Declares the custom GraphQL scalar RatingString, with kotlin.Any as its Kotlin type.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

class RatingString {
  companion object {
    val type: CustomScalarType = CustomScalarType("RatingString", "kotlin.Any")
  }
}
