/*
 * Describes anime data with score, season, status and kind, and restates the id, name, russian and
 * poster it inherits from AnimeBasic.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum

public interface AnimeContent : AnimeBasic {
  public override val id: String

  public override val name: String

  public override val russian: String

  /**
   * The only nullable value here, so callers must handle a title with no score.
   */
  public val score: Double?

  public val season: String

  public val status: AnimeStatusEnum

  public val kind: AnimeKindEnum

  public override val poster: Poster

  public val __typename: String

  public interface Poster : AnimeBasic.Poster {
    public override val originalUrl: String

    public override val mainUrl: String
  }

  public companion object {
    /**
     * Returns the receiver typed as AnimeBasic; since AnimeContent extends AnimeBasic, the safe
     * cast succeeds for every receiver.
     */
    public fun AnimeContent.animeBasic(): AnimeBasic? = this as? AnimeBasic
  }
}
