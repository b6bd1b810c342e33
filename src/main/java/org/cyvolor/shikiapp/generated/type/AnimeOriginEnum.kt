package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType

/**
 * Anime Origins
 */
enum class AnimeOriginEnum(val rawValue: String) {
    /**
     * Original work
     */
    original("original"),

    /**
     * Manga
     */
    manga("manga"),

    /**
     * Web manga
     */
    web_manga("web_manga"),

    /**
     * 4-koma manga
     */
    four_koma_manga("four_koma_manga"),

    /**
     * Novel
     */
    novel("novel"),

    /**
     * Web novel
     */
    web_novel("web_novel"),

    /**
     * Visual novel
     */
    visual_novel("visual_novel"),

    /**
     * Light novel
     */
    light_novel("light_novel"),

    /**
     * Game
     */
    game("game"),

    /**
     * Card Game
     */
    card_game("card_game"),

    /**
     * Music
     */
    music("music"),

    /**
     * Radio
     */
    radio("radio"),

    /**
     * Book
     */
    book("book"),

    /**
     * Picture book
     */
    picture_book("picture_book"),

    /**
     * Mixed media
     */
    mixed_media("mixed_media"),

    /**
     * Other
     */
    other("other"),

    /**
     * Source unknown
     */
    unknown("unknown"),

    /**
     * An unknown enum value was received. Upgrade to a newer version to resolve.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(name = "AnimeOriginEnum", listOf("original", "manga", "web_manga", "four_koma_manga", "novel", "web_novel", "visual_novel", "light_novel", "game", "card_game", "music", "radio", "book", "picture_book", "mixed_media", "other", "unknown"))

        val knownEntries: List<AnimeOriginEnum>
            get() = listOf(original, manga, web_manga, four_koma_manga, novel, web_novel, visual_novel, light_novel, game, card_game, music, radio, book, picture_book, mixed_media, other, unknown)

        @Deprecated(
            message = "Use knownEntries instead",
            replaceWith = ReplaceWith("this.knownEntries")
        )
        fun knownValues(): Array<AnimeOriginEnum> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): AnimeOriginEnum = AnimeOriginEnum.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
