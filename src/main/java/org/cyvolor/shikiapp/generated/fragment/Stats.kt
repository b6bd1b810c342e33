/*
 * Pairs a user rate status with a count, both non-null.
 */
package org.cyvolor.shikiapp.generated.fragment

import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum

public interface Stats {
  public val status: UserRateStatusEnum

  public val count: Int
}
