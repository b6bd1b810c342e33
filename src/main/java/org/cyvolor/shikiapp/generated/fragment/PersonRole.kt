/*
 * Pairs a person with a list of role strings, where the person restates PersonBasic's fields.
 */
package org.cyvolor.shikiapp.generated.fragment

public interface PersonRole {
  public val rolesRu: List<String>

  public val person: Person

  public interface Person : PersonBasic {
    public override val id: String

    public override val name: String

    /**
     * Narrows PersonBasic's nullable russian and poster to non-null types, so every Person has
     * both.
     */
    public override val russian: String

    public override val poster: Poster

    public val __typename: String

    public interface Poster : PersonBasic.Poster {
      public override val originalUrl: String

      public override val mainUrl: String
    }

    public companion object {
      /**
       * Never returns null, because Person extends PersonBasic.
       */
      public fun Person.personBasic(): PersonBasic? = this as? PersonBasic
    }
  }
}
