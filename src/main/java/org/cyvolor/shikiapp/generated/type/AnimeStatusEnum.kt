package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

enum class AnimeStatusEnum(val rawValue: String) {
    /**
     * Not yet released
     */
    anons("anons"),

    /**
     * In progress
     */
    ongoing("ongoing"),

    /**
     * Finished
     */
    released("released"),

    /**
     * An unknown enum value was received. Upgrade to a newer version to resolve.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "AnimeStatusEnum", listOf("anons", "ongoing", "released"))

        val knownEntries: List<AnimeStatusEnum>
            get() = listOf(anons, ongoing, released)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<AnimeStatusEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): AnimeStatusEnum = AnimeStatusEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
