/*
 * Describes, as Apollo compiled selections, the field tree for a query that asks for the `animes`
 * root field with fixed literal arguments, so the query needs no variables. Apollo's runtime walks
 * `__root` and, for each list item, the nested `__animes` selections. Each item carries
 * `__typename`, the shared `AnimeBasicSelections` fields applied when the type is `Anime`, and a
 * nullable `score`. `__animes` must be initialised before `__root` reads it.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.fragment.selections.AnimeBasicSelections
import org.cyvolor.shikiapp.generated.type.Anime
import org.cyvolor.shikiapp.generated.type.GraphQLFloat
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Query

public object AnimeRandomQuerySelections {
  /**
   * `__typename` is requested so the `Anime` type condition of the fragment spread can be checked
   * against each returned object; `score` may be null.
   */
  private val __animes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    ).selections(
      selections = AnimeBasicSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The type reads as `[Anime!]!`: neither the list nor its items may be null. Every argument is a
   * literal, for example `limit` 12 with `order` "random", so each run sends the same request
   * text.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__animes_censored
        ).value(true)
          .build(),
        CompiledArgument.Builder(
          Query.__animes_kind
        ).value("tv,movie,ona")
          .build(),
        CompiledArgument.Builder(
          Query.__animes_limit
        ).value(12)
          .build(),
        CompiledArgument.Builder(
          Query.__animes_order
        ).value("random")
          .build(),
        CompiledArgument.Builder(
          Query.__animes_status
        ).value("released")
          .build()
      )
    ).selections(
      selections = __animes
    ).build()
  )
}
