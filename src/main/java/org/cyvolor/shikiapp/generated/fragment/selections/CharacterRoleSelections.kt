/*
 * Describes the CharacterRole fragment selection: a list of Russian role names plus a required
 * character object that carries __typename and the CharacterBasic fields.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.Character
import org.cyvolor.shikiapp.generated.type.GraphQLString

object CharacterRoleSelections {
  /**
   * Private and attached only under "character" below; the CharacterBasic fields apply only when
   * the typename is Character.
   */
  private val __character: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Character",
      possibleTypes = listOf("Character")
    ).selections(
      selections = CharacterBasicSelections.__root
    )
    .build()
  )

  /**
   * rolesRu is a non-null list of non-null strings, so neither the list nor its entries may be
   * null, though an empty list is allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rolesRu",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "character",
      type = Character.type.notNull()
    )
    .selections(__character)
    .build()
  )
}
