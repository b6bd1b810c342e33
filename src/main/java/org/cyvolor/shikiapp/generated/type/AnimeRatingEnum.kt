package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

/**
 * Rating Levels
 */
enum class AnimeRatingEnum(val rawValue: String) {
    /**
     * Unrated
     */
    none("none"),

    /**
     * G
     */
    g("g"),

    /**
     * PG
     */
    pg("pg"),

    /**
     * PG-13
     */
    pg_13("pg_13"),

    /**
     *
     */
    r("r"),

    /**
     * R 18+
     */
    r_plus("r_plus"),

    /**
     * RX
     */
    rx("rx"),

    /**
     * An unknown enum value was received. Upgrade to a newer version to resolve.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "AnimeRatingEnum", listOf("none", "g", "pg", "pg_13", "r", "r_plus", "rx"))

        val knownEntries: List<AnimeRatingEnum>
            get() = listOf(none, g, pg, pg_13, r, r_plus, rx)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<AnimeRatingEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): AnimeRatingEnum = AnimeRatingEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
