/*
 * Describes a user rate entry: id, status, score and Int progress counters; only text may be null.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum

public interface UserRateFragment {
  public val id: String

  public val score: Int

  public val status: UserRateStatusEnum

  public val text: String?

  public val episodes: Int

  public val volumes: Int

  public val chapters: Int

  public val rewatches: Int
}
