/*
 * Declares the AnimeStatusString custom scalar descriptor, with its Kotlin type recorded as
 * kotlin.Any.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

class AnimeStatusString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "AnimeStatusString", "kotlin.Any")
    }
}
