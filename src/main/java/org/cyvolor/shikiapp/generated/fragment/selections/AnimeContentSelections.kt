/*
 * Lists, as compiled selections, what the AnimeContent fragment reads: __typename, the AnimeBasic
 * fields applied under an Anime type condition, then score, season, status and kind.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.GraphQLFloat
import org.cyvolor.shikiapp.generated.type.GraphQLString

object AnimeContentSelections {
  /**
   * score is the only field here without notNull, so it alone may be null. The nested fragment
   * reuses AnimeBasicSelections.__root, so any change there shows up here too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Anime",
      possibleTypes = listOf("Anime")
    ).selections(
      selections = AnimeBasicSelections.__root
    )
    .build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "season",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = AnimeStatusEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "kind",
      type = AnimeKindEnum.type.notNull()
    )
    .build()
  )
}
