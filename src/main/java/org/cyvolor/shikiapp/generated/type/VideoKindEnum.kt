/*
 * Maps the nine GraphQL VideoKindEnum values to Kotlin constants, falling back to UNKNOWN__ for
 * any raw value outside them.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

enum class VideoKindEnum(
  val rawValue: String,
) {
  pv("pv"),
  character_trailer("character_trailer"),
  cm("cm"),
  op("op"),
  ed("ed"),
  op_ed_clip("op_ed_clip"),
  clip("clip"),
  other("other"),
  episode_preview("episode_preview"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoKindEnum", listOf("pv", "character_trailer", "cm", "op",
        "ed", "op_ed_clip", "clip", "other", "episode_preview"))

    /**
     * The getter builds a fresh list of the nine known kinds on every access, leaving out
     * UNKNOWN__.
     */
    val knownEntries: List<VideoKindEnum>
      get() = listOf(pv, character_trailer, cm, op, ed, op_ed_clip, clip, other, episode_preview)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    fun knownValues(): Array<VideoKindEnum> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against every entry. For example, "op" yields op, while "OP" or
     * "trailer" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VideoKindEnum = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
