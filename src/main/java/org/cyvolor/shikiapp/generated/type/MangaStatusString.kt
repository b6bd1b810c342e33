/*
 * Declares the custom MangaStatusString scalar as kotlin.Any, so its fields are typed Any rather
 * than MangaStatusEnum.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * String representation of MangaStatusEnum
 */
public class MangaStatusString {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
          name = "MangaStatusString",
          className = "kotlin.Any"
        )
  }
}
