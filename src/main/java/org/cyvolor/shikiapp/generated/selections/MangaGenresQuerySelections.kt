/*
 * Describes, as Apollo compiled selections, the shape of a genres query whose entry type is fixed
 * to Manga, with each genre read through the shared Genres fragment. The private list must stay
 * above __root because object properties initialise in order, and __root reads it.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.fragment.selections.GenresSelections
import org.cyvolor.shikiapp.generated.type.Genre
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Query

public object MangaGenresQuerySelections {
  /**
   * __typename is selected next to the fragment so the Genre type condition can be matched on each
   * element.
   */
  private val __genres: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Genre",
      possibleTypes = listOf("Genre")
    ).selections(
      selections = GenresSelections.__root
    ).build()
  )

  /**
   * No variables are used: entryType is the literal "Manga". The chain reads [Genre!]!, so neither
   * the list nor any item may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__genres_entryType).value("Manga").build()
    )).selections(
      selections = __genres
    ).build()
  )
}
