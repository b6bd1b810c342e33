/*
 * Encodes the selection tree of the anime list query. __root declares the animes field with its
 * filter and paging arguments, __animes says what each returned Anime carries, and __airedOn gives
 * the nested date. Each child list is declared above the list that uses it, because object
 * properties initialise in order and a later list would otherwise read null.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

import org.cyvolor.shikiapp.generated.fragment.selections.AnimeContentSelections
import org.cyvolor.shikiapp.generated.type.Anime
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.ISO8601Date
import org.cyvolor.shikiapp.generated.type.IncompleteDate
import org.cyvolor.shikiapp.generated.type.Query

object AnimeListQuerySelections {
  /**
   * Only the nullable date of the IncompleteDate is requested.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Each element is read through the AnimeContent fragment, applied when __typename is Anime, plus
   * a directly selected airedOn. airedOn is nullable, so a list entry may come back without it.
   */
  private val __animes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    ).selections(
      selections = AnimeContentSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(__airedOn)
    .build()
  )

  /**
   * Twelve arguments are bound to operation variables of the same name, so their values come from
   * the query's variables at run time. censored alone is the literal false, written into the
   * selection itself, so callers cannot change it through variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_censored)
      .value(false)
      .build(),
      CompiledArgument.Builder(Query.__animes_duration)
      .value(CompiledVariable("duration"))
      .build(),
      CompiledArgument.Builder(Query.__animes_genre)
      .value(CompiledVariable("genre"))
      .build(),
      CompiledArgument.Builder(Query.__animes_kind)
      .value(CompiledVariable("kind"))
      .build(),
      CompiledArgument.Builder(Query.__animes_limit)
      .value(CompiledVariable("limit"))
      .build(),
      CompiledArgument.Builder(Query.__animes_order)
      .value(CompiledVariable("order"))
      .build(),
      CompiledArgument.Builder(Query.__animes_page)
      .value(CompiledVariable("page"))
      .build(),
      CompiledArgument.Builder(Query.__animes_rating)
      .value(CompiledVariable("rating"))
      .build(),
      CompiledArgument.Builder(Query.__animes_score)
      .value(CompiledVariable("score"))
      .build(),
      CompiledArgument.Builder(Query.__animes_search)
      .value(CompiledVariable("search"))
      .build(),
      CompiledArgument.Builder(Query.__animes_season)
      .value(CompiledVariable("season"))
      .build(),
      CompiledArgument.Builder(Query.__animes_status)
      .value(CompiledVariable("status"))
      .build(),
      CompiledArgument.Builder(Query.__animes_studio)
      .value(CompiledVariable("studio"))
      .build()
    ))
    .selections(__animes)
    .build()
  )
}
