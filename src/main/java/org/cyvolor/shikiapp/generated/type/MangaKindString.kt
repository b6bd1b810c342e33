/*
 * Declares the custom MangaKindString scalar as kotlin.Any, so its fields are typed Any rather
 * than MangaKindEnum.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * String representation of MangaKindEnum
 */
public class MangaKindString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "MangaKindString",
          className = "kotlin.Any"
        )
  }
}
