/*
 * Describes the response shape of a paged manga list query: each manga gets its __typename, the
 * shared manga content fragment, and the date inside airedOn. The root field's ten arguments are
 * each bound to an operation variable of the same name, so filtering, ordering and paging come
 * from each request rather than being fixed here. Nested lists come first because __root reads
 * __mangas and __mangas reads __airedOn during object initialisation.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.fragment.selections.MangaContentSelections
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.ISO8601Date
import org.cyvolor.shikiapp.generated.type.IncompleteDate
import org.cyvolor.shikiapp.generated.type.Manga
import org.cyvolor.shikiapp.generated.type.Query

public object MangaListQuerySelections {
  /**
   * airedOn is an IncompleteDate; only its date is selected, and that date is nullable.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * __typename lets the fragment's Manga type condition be checked per element; airedOn sits
   * outside the fragment, so it belongs to this query alone.
   */
  private val __mangas: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Manga",
      possibleTypes = listOf("Manga")
    ).selections(
      selections = MangaContentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    ).selections(
      selections = __airedOn
    ).build()
  )

  /**
   * mangas is [Manga!]!. Each CompiledVariable names a variable read from the operation at run
   * time, e.g. the page argument takes the query's page variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mangas",
      type = Manga.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__mangas_genre).value(CompiledVariable("genre")).build(),
      CompiledArgument.Builder(Query.__mangas_kind).value(CompiledVariable("kind")).build(),
      CompiledArgument.Builder(Query.__mangas_limit).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(Query.__mangas_order).value(CompiledVariable("order")).build(),
      CompiledArgument.Builder(Query.__mangas_page).value(CompiledVariable("page")).build(),
      CompiledArgument.Builder(Query.__mangas_publisher).value(CompiledVariable("publisher")).build(),
      CompiledArgument.Builder(Query.__mangas_score).value(CompiledVariable("score")).build(),
      CompiledArgument.Builder(Query.__mangas_search).value(CompiledVariable("search")).build(),
      CompiledArgument.Builder(Query.__mangas_season).value(CompiledVariable("season")).build(),
      CompiledArgument.Builder(Query.__mangas_status).value(CompiledVariable("status")).build()
    )).selections(
      selections = __mangas
    ).build()
  )
}
