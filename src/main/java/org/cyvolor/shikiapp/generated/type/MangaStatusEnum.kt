/*
 * Maps MangaStatusEnum strings from the GraphQL server to five Kotlin constants, with UNKNOWN__
 * for anything else. The type descriptor and knownEntries repeat those five strings without
 * UNKNOWN__.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * @param rawValue The raw string value that represents this enum constant.
 */
public enum class MangaStatusEnum(public val rawValue: String) {
  anons("anons"),
  ongoing("ongoing"),
  released("released"),
  paused("paused"),
  discontinued("discontinued"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
          name = "MangaStatusEnum",
          values = listOf(
            "anons",
            "ongoing",
            "released",
            "paused",
            "discontinued",
          )
        )

    /**
     * Being a getter, each read allocates a new five-element list.
     */
    public val knownEntries: List<MangaStatusEnum>
      get() = listOf(
          anons,
          ongoing,
          released,
          paused,
          discontinued
        )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<MangaStatusEnum> = knownEntries.toTypedArray()

    /**
     * Linear, case-sensitive match on rawValue: "paused" yields paused; "Paused" or "" yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): MangaStatusEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
