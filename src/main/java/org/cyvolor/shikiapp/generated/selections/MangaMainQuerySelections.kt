/*
 * Describes the response shape of a manga detail query: the mangas field, filtered by ids, returns
 * objects carrying the shared content fragment plus detail-only fields such as description, links,
 * genres, publishers, dates, topic and the user's rate. Links, genres and the user rate reuse
 * shared fragment selections behind a __typename field, while publishers, dates and topic list
 * their leaf fields inline. Each private list is declared before any list that references it,
 * ending with __root, because object properties initialise in order and a forward reference would
 * read a field before it is set.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.fragment.selections.GenresSelections
import org.cyvolor.shikiapp.generated.fragment.selections.LinkSelections
import org.cyvolor.shikiapp.generated.fragment.selections.MangaContentSelections
import org.cyvolor.shikiapp.generated.fragment.selections.UserRateFragmentSelections
import org.cyvolor.shikiapp.generated.type.ExternalLink
import org.cyvolor.shikiapp.generated.type.Genre
import org.cyvolor.shikiapp.generated.type.GraphQLID
import org.cyvolor.shikiapp.generated.type.GraphQLInt
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.ISO8601Date
import org.cyvolor.shikiapp.generated.type.IncompleteDate
import org.cyvolor.shikiapp.generated.type.Manga
import org.cyvolor.shikiapp.generated.type.Publisher
import org.cyvolor.shikiapp.generated.type.Query
import org.cyvolor.shikiapp.generated.type.Topic
import org.cyvolor.shikiapp.generated.type.UserRate

public object MangaMainQuerySelections {
  /**
   * Same shape as __releasedOn but kept as its own list, so editing one does not change the other.
   */
  private val __airedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * Each external link is read through the Link fragment, gated on the ExternalLink type name.
   */
  private val __externalLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExternalLink",
      possibleTypes = listOf("ExternalLink")
    ).selections(
      selections = LinkSelections.__root
    ).build()
  )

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
   * Publishers are selected directly, without __typename or a fragment: id and name, both
   * non-null.
   */
  private val __publishers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __releasedOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * Only the topic's id is requested, and that id may be null even when the topic itself is
   * present.
   */
  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The rate is read through the UserRateFragment selections; the enclosing userRate field is
   * nullable, so the whole object may be absent.
   */
  private val __userRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserRate",
      possibleTypes = listOf("UserRate")
    ).selections(
      selections = UserRateFragmentSelections.__root
    ).build()
  )

  /**
   * Nullability per field: chapters, volumes, url and publishers (list and items) must be present;
   * externalLinks, genres and licensors may be null as lists but cannot hold null items;
   * descriptionHtml, franchise, licenseNameRu, airedOn, releasedOn, topic and userRate may be
   * null.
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
    ).build(),
    CompiledField.Builder(
      name = "chapters",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "descriptionHtml",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalLinks",
      type = ExternalLink.type.notNull().list()
    ).selections(
      selections = __externalLinks
    ).build(),
    CompiledField.Builder(
      name = "franchise",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = Genre.type.notNull().list()
    ).selections(
      selections = __genres
    ).build(),
    CompiledField.Builder(
      name = "licenseNameRu",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "licensors",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "publishers",
      type = Publisher.type.notNull().list().notNull()
    ).selections(
      selections = __publishers
    ).build(),
    CompiledField.Builder(
      name = "releasedOn",
      type = IncompleteDate.type
    ).selections(
      selections = __releasedOn
    ).build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    ).selections(
      selections = __topic
    ).build(),
    CompiledField.Builder(
      name = "userRate",
      type = UserRate.type
    ).selections(
      selections = __userRate
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "volumes",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The ids argument is bound to a variable named id, not ids, so the operation has to declare its
   * variable as id for the value to be found.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mangas",
      type = Manga.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__mangas_ids).value(CompiledVariable("id")).build()
    )).selections(
      selections = __mangas
    ).build()
  )
}
