package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

/**
 * Anime Kinds
 */
enum class AnimeKindEnum(val rawValue: String) {
    /**
     * TV series
     */
    tv("tv"),

    /**
     * Anime movie
     */
    movie("movie"),

    /**
     * OVA
     */
    ova("ova"),

    /**
     * ONA
     */
    ona("ona"),

    /**
     * Special
     */
    special("special"),

    /**
     * TV special
     */
    tv_special("tv_special"),

    /**
     * Music
     */
    music("music"),

    /**
     * PV
     */
    pv("pv"),

    /**
     * Commercial
     */
    cm("cm"),

    /**
     * An unknown enum value was received. Upgrade to a newer version to resolve.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "AnimeKindEnum", listOf("tv", "movie", "ova", "ona", "special", "tv_special", "music", "pv", "cm"))

        val knownEntries: List<AnimeKindEnum>
            get() = listOf(tv, movie, ova, ona, special, tv_special, music, pv, cm)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<AnimeKindEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): AnimeKindEnum = AnimeKindEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
