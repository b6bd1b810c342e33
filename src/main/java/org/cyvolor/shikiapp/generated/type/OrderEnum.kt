/*
 * Maps OrderEnum strings from the GraphQL server to sixteen Kotlin constants, with UNKNOWN__ as
 * the fallback that safeValueOf returns for unmatched strings. The descriptor and knownEntries
 * list the same sixteen strings in declaration order. One constant's identifier differs from its
 * rawValue, so lookups by string must go through rawValue.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * @param rawValue The raw string value that represents this enum constant.
 */
public enum class OrderEnum(public val rawValue: String) {
  id("id"),
  id_desc("id_desc"),
  ranked("ranked"),
  kind("kind"),
  popularity("popularity"),
  /**
   * The identifier has a trailing underscore but rawValue stays "name". So safeValueOf("name")
   * returns name_, whereas OrderEnum.valueOf("name") throws because valueOf matches the identifier
   * "name_".
   */
  name_("name"),
  aired_on("aired_on"),
  episodes("episodes"),
  status("status"),
  random("random"),
  ranked_random("ranked_random"),
  ranked_shiki("ranked_shiki"),
  created_at("created_at"),
  created_at_desc("created_at_desc"),
  updated_at("updated_at"),
  updated_at_desc("updated_at_desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
          name = "OrderEnum",
          values = listOf(
            "id",
            "id_desc",
            "ranked",
            "kind",
            "popularity",
            "name",
            "aired_on",
            "episodes",
            "status",
            "random",
            "ranked_random",
            "ranked_shiki",
            "created_at",
            "created_at_desc",
            "updated_at",
            "updated_at_desc",
          )
        )

    /**
     * Each read builds a new list; it holds every constant except UNKNOWN__.
     */
    public val knownEntries: List<OrderEnum>
      get() = listOf(
          id,
          id_desc,
          ranked,
          kind,
          popularity,
          name_,
          aired_on,
          episodes,
          status,
          random,
          ranked_random,
          ranked_shiki,
          created_at,
          created_at_desc,
          updated_at,
          updated_at_desc
        )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<OrderEnum> = knownEntries.toTypedArray()

    /**
     * Because of name_, this rawValue lookup, not valueOf, turns every listed server string back
     * into its constant. "" or "NAME" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): OrderEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
