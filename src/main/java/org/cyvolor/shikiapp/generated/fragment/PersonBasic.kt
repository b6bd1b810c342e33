/*
 * Describes a person; only russian and poster may be null, and a present poster always carries
 * both URLs.
 */
package org.cyvolor.shikiapp.generated.fragment

public interface PersonBasic {
  public val id: String

  public val name: String

  public val russian: String?

  public val poster: Poster?

  public interface Poster {
    public val originalUrl: String

    public val mainUrl: String
  }
}
