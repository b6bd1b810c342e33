/*
 * Maps MangaKindEnum strings from the GraphQL server to seven Kotlin constants. Any other string
 * gets the UNKNOWN__ fallback that safeValueOf returns. The type descriptor and knownEntries both
 * list the same seven strings and both leave UNKNOWN__ out.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * @param rawValue The raw string value that represents this enum constant.
 */
public enum class MangaKindEnum(public val rawValue: String) {
  manga("manga"),
  manhwa("manhwa"),
  manhua("manhua"),
  light_novel("light_novel"),
  novel("novel"),
  one_shot("one_shot"),
  doujin("doujin"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
          name = "MangaKindEnum",
          values = listOf(
            "manga",
            "manhwa",
            "manhua",
            "light_novel",
            "novel",
            "one_shot",
            "doujin",
          )
        )

    /**
     * Rebuilt as a new list on every read.
     */
    public val knownEntries: List<MangaKindEnum>
      get() = listOf(
          manga,
          manhwa,
          manhua,
          light_novel,
          novel,
          one_shot,
          doujin
        )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<MangaKindEnum> = knownEntries.toTypedArray()

    /**
     * "light_novel" matches light_novel by rawValue, while "LIGHT_NOVEL" or "" fall through to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MangaKindEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
