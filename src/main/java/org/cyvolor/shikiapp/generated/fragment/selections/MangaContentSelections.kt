/*
 * Lists what the MangaContent fragment reads: __typename, the MangaBasic fields under a Manga type
 * condition, then score, status and kind. There is no season field, unlike the anime variant.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.GraphQLFloat
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum

object MangaContentSelections {
  /**
   * score alone lacks notNull and may be null, while status and kind must always be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Manga",
      possibleTypes = listOf("Manga")
    ).selections(
      selections = MangaBasicSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = MangaStatusEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = MangaKindEnum.type.notNull()
    )
    .build()
  )
}
