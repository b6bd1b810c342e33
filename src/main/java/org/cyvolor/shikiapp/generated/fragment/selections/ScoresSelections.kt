/*
 * Declares the selection set of a scores fragment as a fixed list of two non-null GraphQL Int
 * fields, count and score, held in __root for the Apollo runtime.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.GraphQLInt

object ScoresSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )
}
