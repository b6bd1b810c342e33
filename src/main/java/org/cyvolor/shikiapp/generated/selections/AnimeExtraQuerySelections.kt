/*
 * Encodes the selection tree of the anime extras query as nested lists of CompiledSelection
 * values. __root holds the single top-level animes field, which takes the id variable and points
 * to __animes. Each of the six list fields in __animes points to one of the private lists declared
 * above it. Most of those lists pair a non-null __typename with a spread of a fragment whose
 * selections object is reused rather than repeating its fields. Kotlin initialises object
 * properties in declaration order, so every child list must stay above the list that references
 * it, or that list would see null.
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
import org.cyvolor.shikiapp.generated.fragment.selections.CharacterRoleSelections
import org.cyvolor.shikiapp.generated.fragment.selections.PersonRoleSelections
import org.cyvolor.shikiapp.generated.fragment.selections.RelatedFragmentSelections
import org.cyvolor.shikiapp.generated.fragment.selections.ScoresSelections
import org.cyvolor.shikiapp.generated.fragment.selections.StatsSelections
import org.cyvolor.shikiapp.generated.type.Anime
import org.cyvolor.shikiapp.generated.type.AnimeRatingEnum
import org.cyvolor.shikiapp.generated.type.CharacterRole
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.ISO8601Date
import org.cyvolor.shikiapp.generated.type.IncompleteDate
import org.cyvolor.shikiapp.generated.type.PersonRole
import org.cyvolor.shikiapp.generated.type.Query
import org.cyvolor.shikiapp.generated.type.Related
import org.cyvolor.shikiapp.generated.type.ScoreStat
import org.cyvolor.shikiapp.generated.type.StatusStat

object AnimeExtraQuerySelections {
  /**
   * __typename is selected beside the spread because the fragment's type condition is checked
   * against it. possibleTypes holds only CharacterRole, so CharacterRoleSelections applies to each
   * element whose typename is CharacterRole.
   */
  private val __characterRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CharacterRole",
      possibleTypes = listOf("CharacterRole")
    ).selections(
      selections = CharacterRoleSelections.__root
    )
    .build()
  )

  /**
   * Selects only the nullable date inside the IncompleteDate object. __releasedOn holds the same
   * single field but is a separate list, so editing one leaves the other's selection unchanged.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * The nested selection for releasedOn, read the same way as __airedOn.
   */
  private val __releasedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    )
    .build()
  )

  /**
   * Mixes a fragment spread with plain fields. Besides what AnimeContentSelections brings,
   * airedOn, rating and releasedOn are selected directly on each chronology entry. All three are
   * nullable, so an entry may lack any of them.
   */
  private val __chronology: List<CompiledSelection> = listOf(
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
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = AnimeRatingEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "releasedOn",
      type = IncompleteDate.type
    )
    .selections(__releasedOn)
    .build()
  )

  /**
   * Same pattern as __characterRoles: the PersonRoleSelections fields apply when __typename is
   * PersonRole.
   */
  private val __personRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PersonRole",
      possibleTypes = listOf("PersonRole")
    ).selections(
      selections = PersonRoleSelections.__root
    )
    .build()
  )

  /**
   * Related elements are read through RelatedFragmentSelections, gated on __typename being
   * Related.
   */
  private val __related: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Related",
      possibleTypes = listOf("Related")
    ).selections(
      selections = RelatedFragmentSelections.__root
    )
    .build()
  )

  /**
   * Score statistics reuse ScoresSelections, gated on __typename being ScoreStat.
   */
  private val __scoresStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ScoreStat",
      possibleTypes = listOf("ScoreStat")
    ).selections(
      selections = ScoresSelections.__root
    )
    .build()
  )

  /**
   * Status statistics reuse StatsSelections, gated on __typename being StatusStat.
   */
  private val __statusesStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "StatusStat",
      possibleTypes = listOf("StatusStat")
    ).selections(
      selections = StatsSelections.__root
    )
    .build()
  )

  /**
   * Each of the six fields is typed T.notNull().list(), that is [T!]. The list itself may be null,
   * but any element it contains may not be. Each field passes its elements to the matching private
   * list above.
   */
  private val __animes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "characterRoles",
      type = CharacterRole.type.notNull().list()
    )
    .selections(__characterRoles)
    .build(),
    CompiledField.Builder(
      name = "chronology",
      type = Anime.type.notNull().list()
    )
    .selections(__chronology)
    .build(),
    CompiledField.Builder(
      name = "personRoles",
      type = PersonRole.type.notNull().list()
    )
    .selections(__personRoles)
    .build(),
    CompiledField.Builder(
      name = "related",
      type = Related.type.notNull().list()
    )
    .selections(__related)
    .build(),
    CompiledField.Builder(
      name = "scoresStats",
      type = ScoreStat.type.notNull().list()
    )
    .selections(__scoresStats)
    .build(),
    CompiledField.Builder(
      name = "statusesStats",
      type = StatusStat.type.notNull().list()
    )
    .selections(__statusesStats)
    .build()
  )

  /**
   * animes is [Anime!]!, so the list itself may not be null. CompiledVariable("id") binds the ids
   * argument to the operation's id variable, whose value comes from the variables supplied when
   * the query runs rather than being fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "animes",
      type = Anime.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__animes_ids)
      .value(CompiledVariable("id"))
      .build()
    ))
    .selections(__animes)
    .build()
  )
}
