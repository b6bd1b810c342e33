/*
 * Pairs a score value with a count, both non-null Int.
 */
package org.cyvolor.shikiapp.generated.fragment

public interface Scores {
  public val count: Int

  public val score: Int
}
