/*
 * Declares the AnimeKindString custom scalar descriptor, with its Kotlin type recorded as
 * kotlin.Any.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

class AnimeKindString {
    companion object {
        val type: CustomScalarType = CustomScalarType(name = "AnimeKindString", "kotlin.Any")
    }
}
