/*
 * Describes the selection tree for fetching characters by a list of ids, reading for each one only
 * the poster's original URL and the topic id. `__poster` and `__topic` are nested inside
 * `__characters`, which is nested inside `__root`, so the declarations run innermost first. Unlike
 * the list query, no `__typename` or shared fragment is selected.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.Character
import org.cyvolor.shikiapp.generated.type.GraphQLID
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Poster
import org.cyvolor.shikiapp.generated.type.Query
import org.cyvolor.shikiapp.generated.type.Topic

public object CharacterQuerySelections {
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * `poster` and `topic` are nullable objects, so a character without them yields null for the
   * whole sub-object rather than for `originalUrl` or `id`; `originalUrl` itself is non-null
   * whenever a poster is present.
   */
  private val __characters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "poster",
      type = Poster.type
    ).selections(
      selections = __poster
    ).build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    ).selections(
      selections = __topic
    ).build()
  )

  /**
   * The single `ids` variable is passed through unchanged, and `characters` is non-null with
   * non-null items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characters",
      type = Character.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__characters_ids
        ).value(CompiledVariable("ids"))
          .build()
      )
    ).selections(
      selections = __characters
    ).build()
  )
}
