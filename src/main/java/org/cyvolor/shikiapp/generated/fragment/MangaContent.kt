/*
 * Describes manga data with score, status and kind, restating MangaBasic's id, name, russian and
 * poster; unlike AnimeContent it has no season.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum

public interface MangaContent : MangaBasic {
  public override val id: String

  public override val name: String

  public override val russian: String

  /**
   * Nullable, so callers must allow for a missing score.
   */
  public val score: Double?

  public val status: MangaStatusEnum

  public val kind: MangaKindEnum

  public override val poster: Poster

  public val __typename: String

  public interface Poster : MangaBasic.Poster {
    public override val originalUrl: String

    public override val mainUrl: String
  }

  public companion object {
    /**
     * The safe cast always succeeds since MangaContent extends MangaBasic.
     */
    public fun MangaContent.mangaBasic(): MangaBasic? = this as? MangaBasic
  }
}
