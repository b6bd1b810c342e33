/*
 * Describes the selection tree for a paged character search: `characters` takes `limit`, `page`
 * and `search` from the operation's variables, and each returned item selects `__typename` plus
 * the fields of `CharacterBasicSelections`. The private `__characters` list is declared first
 * because `__root` nests it, and Kotlin object properties initialise top to bottom.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.fragment.selections.CharacterBasicSelections
import org.cyvolor.shikiapp.generated.type.Character
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Query

public object CharacterListQuerySelections {
  private val __characters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Character",
      possibleTypes = listOf("Character")
    ).selections(
      selections = CharacterBasicSelections.__root
    ).build()
  )

  /**
   * Each `CompiledVariable` holds only a variable name; the value is looked up in the operation's
   * variables when the selections are resolved, so `limit`, `page` and `search` must all be
   * supplied under those exact names. `[Character!]!` makes both the list and its items non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characters",
      type = Character.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__characters_limit
        ).value(CompiledVariable("limit"))
          .build(),
        CompiledArgument.Builder(
          Query.__characters_page
        ).value(CompiledVariable("page"))
          .build(),
        CompiledArgument.Builder(
          Query.__characters_search
        ).value(CompiledVariable("search"))
          .build()
      )
    ).selections(
      selections = __characters
    ).build()
  )
}
