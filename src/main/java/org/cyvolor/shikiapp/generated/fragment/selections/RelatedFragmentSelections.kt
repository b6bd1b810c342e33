/*
 * Describes the Related fragment selection: a required relationText and optional anime and manga
 * objects. Each object carries __typename, its content fragment under a matching type condition,
 * and an optional airedOn with an optional ISO 8601 date. The anime and manga branches have the
 * same shape, but each keeps its own airedOn list.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.Anime
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.ISO8601Date
import org.cyvolor.shikiapp.generated.type.IncompleteDate
import org.cyvolor.shikiapp.generated.type.Manga

object RelatedFragmentSelections {
  /**
   * airedOn itself and its date are both nullable, so a relation can lack the whole date object or
   * have one with a null date.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Used only for the "anime" field; its AnimeContent fields apply only when the typename is
   * Anime.
   */
  private val __anime: List<CompiledSelection> = listOf(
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
   * Has the same content as __airedOn, but it is a separate list used under manga, so changing one
   * does not change the other.
   */
  private val __airedOn1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Used only for the "manga" field; its MangaContent fields apply only when the typename is
   * Manga.
   */
  private val __manga: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Manga",
      possibleTypes = listOf("Manga")
    ).selections(
      selections = MangaContentSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "airedOn",
      type = IncompleteDate.type
    )
    .selections(__airedOn1)
    .build()
  )

  /**
   * Only relationText is required. Neither anime nor manga carries notNull, so either or both may
   * be null in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "relationText",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "anime",
      type = Anime.type
    )
    .selections(__anime)
    .build(),
    CompiledField.Builder(
      name = "manga",
      type = Manga.type
    )
    .selections(__manga)
    .build()
  )
}
