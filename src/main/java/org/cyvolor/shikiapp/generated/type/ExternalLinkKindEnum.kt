/*
 * Pairs each ExternalLinkKindEnum string from the GraphQL server with a Kotlin constant, and
 * exposes schema metadata for the same strings. Parsing goes through safeValueOf, which matches on
 * rawValue and falls back to UNKNOWN__ rather than throwing. The constants, the type descriptor
 * and knownEntries carry the same 34 strings in the same order. UNKNOWN__ appears only among the
 * constants, so adding a value means editing all three.
 */
package org.cyvolor.shikiapp.generated.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

/**
 * @param rawValue The raw string value that represents this enum constant.
 */
public enum class ExternalLinkKindEnum(public val rawValue: String) {
  /**
   * Every rawValue here equals its constant's identifier, so valueOf and safeValueOf agree on
   * these 34 strings. For any other string, valueOf throws while safeValueOf returns UNKNOWN__.
   */
  official_site("official_site"),
  wikipedia("wikipedia"),
  anime_news_network("anime_news_network"),
  myanimelist("myanimelist"),
  anime_db("anime_db"),
  world_art("world_art"),
  kinopoisk("kinopoisk"),
  kage_project("kage_project"),
  twitter("twitter"),
  smotret_anime("smotret_anime"),
  shiki("shiki"),
  amediateka("amediateka"),
  crunchyroll("crunchyroll"),
  amazon("amazon"),
  hidive("hidive"),
  hulu("hulu"),
  ivi("ivi"),
  kinopoisk_hd("kinopoisk_hd"),
  wink("wink"),
  netflix("netflix"),
  okko("okko"),
  youtube("youtube"),
  remanga("remanga"),
  mangalib("mangalib"),
  mangaupdates("mangaupdates"),
  readmanga("readmanga"),
  mangadex("mangadex"),
  mangafox("mangafox"),
  mangachan("mangachan"),
  mangahub("mangahub"),
  novel_tl("novel_tl"),
  ruranobe("ruranobe"),
  ranobelib("ranobelib"),
  novelupdates("novelupdates"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon closes the entry list, which Kotlin requires before the companion object can
   * follow.
   */
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out, so this descriptor lists 34 strings against 35 constants.
     */
    public val type: EnumType = EnumType(
          name = "ExternalLinkKindEnum",
          values = listOf(
            "official_site",
            "wikipedia",
            "anime_news_network",
            "myanimelist",
            "anime_db",
            "world_art",
            "kinopoisk",
            "kage_project",
            "twitter",
            "smotret_anime",
            "shiki",
            "amediateka",
            "crunchyroll",
            "amazon",
            "hidive",
            "hulu",
            "ivi",
            "kinopoisk_hd",
            "wink",
            "netflix",
            "okko",
            "youtube",
            "remanga",
            "mangalib",
            "mangaupdates",
            "readmanga",
            "mangadex",
            "mangafox",
            "mangachan",
            "mangahub",
            "novel_tl",
            "ruranobe",
            "ranobelib",
            "novelupdates",
          )
        )

    /**
     * Being a getter, every read builds a fresh list; it differs from entries only by omitting
     * UNKNOWN__.
     */
    public val knownEntries: List<ExternalLinkKindEnum>
      get() = listOf(
          official_site,
          wikipedia,
          anime_news_network,
          myanimelist,
          anime_db,
          world_art,
          kinopoisk,
          kage_project,
          twitter,
          smotret_anime,
          shiki,
          amediateka,
          crunchyroll,
          amazon,
          hidive,
          hulu,
          ivi,
          kinopoisk_hd,
          wink,
          netflix,
          okko,
          youtube,
          remanga,
          mangalib,
          mangaupdates,
          readmanga,
          mangadex,
          mangafox,
          mangachan,
          mangahub,
          novel_tl,
          ruranobe,
          ranobelib,
          novelupdates
        )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<ExternalLinkKindEnum> = knownEntries.toTypedArray()

    /**
     * Scans entries in order with case-sensitive equality: "twitter" gives twitter, while
     * "Twitter" or "" give UNKNOWN__. Since entries includes UNKNOWN__, the string "UNKNOWN__"
     * matches it directly.
     */
    public fun safeValueOf(rawValue: String): ExternalLinkKindEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
