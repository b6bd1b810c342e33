/*
 * Pairs a character with a list of role strings (rolesRu), where the character restates
 * CharacterBasic's id, name, russian and poster.
 */
package org.cyvolor.shikiapp.generated.fragment

public interface CharacterRole {
  public val rolesRu: List<String>

  public val character: Character

  public interface Character : CharacterBasic {
    public override val id: String

    public override val name: String

    public override val russian: String

    public override val poster: Poster

    public val __typename: String

    public interface Poster : CharacterBasic.Poster {
      public override val originalUrl: String

      public override val mainUrl: String
    }

    public companion object {
      /**
       * The safe cast always succeeds because Character extends CharacterBasic.
       */
      public fun Character.characterBasic(): CharacterBasic? = this as? CharacterBasic
    }
  }
}
