/*
 * Describes a related entry: relationText plus an anime and a manga, each nullable, so callers
 * must check which one is present. Anime and Manga extend AnimeContent and MangaContent, add an
 * airedOn value and narrow Poster to their own subtypes, and each companion casts back to the
 * parent type.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum

public interface RelatedFragment {
  public val relationText: String

  public val anime: Anime?

  public val manga: Manga?

  public interface Anime : AnimeContent {
    public override val id: String

    public override val kind: AnimeKindEnum

    public override val name: String

    public override val russian: String

    public override val score: Double?

    public override val status: AnimeStatusEnum

    public override val season: String

    public override val poster: Poster

    // Nullable, and its date is typed Any?, so callers must check the runtime type before using
    // it.
    public val airedOn: AiredOn?

    public override val __typename: String

    public interface Poster : AnimeContent.Poster {
      public override val originalUrl: String

      public override val mainUrl: String
    }

    public interface AiredOn {
      public val date: Any?
    }

    public companion object {
      public fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
    }
  }

  /**
   * Like Anime it adds airedOn, and, as in MangaContent, it has no season.
   */
  public interface Manga : MangaContent {
    public override val id: String

    public override val kind: MangaKindEnum

    public override val name: String

    public override val russian: String

    public override val score: Double?

    public override val status: MangaStatusEnum

    public override val poster: Poster

    public val airedOn: AiredOn?

    public override val __typename: String

    public interface Poster : MangaContent.Poster {
      public override val originalUrl: String

      public override val mainUrl: String
    }

    public interface AiredOn {
      public val date: Any?
    }

    public companion object {
      /**
       * The cast always succeeds because Manga extends MangaContent.
       */
      public fun Manga.mangaContent(): MangaContent? = this as? MangaContent
    }
  }
}
