/*
 * Maps the six GraphQL UserRateStatusEnum values to Kotlin constants, with UNKNOWN__ catching any
 * raw value not listed.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

enum class UserRateStatusEnum(
  val rawValue: String,
) {
  planned("planned"),
  watching("watching"),
  rewatching("rewatching"),
  completed("completed"),
  on_hold("on_hold"),
  dropped("dropped"),
  /**
   * UNKNOWN__ is a client-side fallback and appears in neither the schema type list nor
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("UserRateStatusEnum", listOf("planned", "watching", "rewatching",
        "completed", "on_hold", "dropped"))

    val knownEntries: List<UserRateStatusEnum>
      get() = listOf(planned, watching, rewatching, completed, on_hold, dropped)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    fun knownValues(): Array<UserRateStatusEnum> = knownEntries.toTypedArray()

    /**
     * Does a case-sensitive linear match on rawValue over all entries. For example, "on_hold"
     * gives on_hold, while "paused" or "Planned" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): UserRateStatusEnum = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
