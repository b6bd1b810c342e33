/*
 * Describes the MangaBasic fragment selection: id, name, russian and a poster object with two URL
 * strings, all marked non-null.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.GraphQLID
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Poster

object MangaBasicSelections {
  /**
   * Private and attached only under "poster"; both URLs are required, matching a poster that
   * always has both values.
   */
  private val __poster: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "mainUrl",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Every field is notNull here, including russian, so a manga in this fragment is expected to
   * carry a Russian name. MangaContent and other fragments nest this list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "russian",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "poster",
      type = Poster.type.notNull()
    )
    .selections(__poster)
    .build()
  )
}
