/*
 * Declares the DurationString custom scalar descriptor, with its Kotlin type recorded as
 * kotlin.Any.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

class DurationString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "DurationString", "kotlin.Any")
    }
}
