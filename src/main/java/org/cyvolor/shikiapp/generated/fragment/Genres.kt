/*
 * Describes a genre by its id and russian string, both non-null.
 */
package org.cyvolor.shikiapp.generated.fragment

public interface Genres {
  public val id: String

  public val russian: String
}
