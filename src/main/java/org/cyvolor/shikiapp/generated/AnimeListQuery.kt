/*
 * Describes the AnimeList operation behind the filtered and paged anime list. The twelve
 * constructor values map one to one onto the query variables; the variables adapter writes them,
 * and the response adapter parses each returned title into Data as the AnimeContent fields plus
 * airedOn. censored: false is fixed in the query text, so no variable can change it.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeListQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.AnimeListQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.AnimeContent
import org.cyvolor.shikiapp.generated.selections.AnimeListQuerySelections
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.OrderEnum

/**
 * Variables of custom scalar types (DurationString, AnimeKindString, PositiveInt, RatingString,
 * SeasonString, AnimeStatusString) are typed Any?, while genre, search, studio, score and order
 * keep their schema types. The constructor follows the alphabetical order in which the document
 * declares the variables.
 */
data class AnimeListQuery(
  val duration: Any?,
  val genre: String?,
  val kind: Any?,
  val limit: Any?,
  val order: OrderEnum?,
  val page: Any?,
  val rating: Any?,
  val score: Int?,
  val search: String?,
  val season: Any?,
  val status: Any?,
  val studio: String?,
) : Query<AnimeListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AnimeListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AnimeListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(AnimeListQuerySelections.__root)
    .build()
  }

  /**
   * animes is non-null but may be empty, so a page with no matching titles needs handling as zero
   * entries rather than null.
   */
  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    /**
     * The overridden fields come from AnimeContent, whose spread also pulls in AnimeBasic. airedOn
     * is the only field this query adds, so it is a plain property.
     */
    data class Anime(
      override val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String,
      override val poster: Poster,
      override val score: Double?,
      override val season: String,
      override val status: AnimeStatusEnum,
      override val kind: AnimeKindEnum,
      val airedOn: AiredOn?,
    ) : AnimeContent {
      companion object {
        /**
         * The cast never yields null, because Anime implements AnimeContent.
         */
        fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : AnimeContent.Poster

      /**
       * date is held as Any?, so callers must convert it themselves.
       */
      data class AiredOn(
        val date: Any?,
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "1cc4169215c02130bbdfb563bcd96488423b8388d6342d0725fe131bc9c78785"

    const val OPERATION_NAME: String = "AnimeList"

    /**
     * Each ${'$'} writes a literal dollar sign for a variable reference. Only AnimeBasic and
     * AnimeContent are defined, since AnimeContent is the one spread and it spreads AnimeBasic.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeList(${'$'}duration: DurationString, ${'$'}genre: String, ${'$'}kind: AnimeKindString, ${'$'}limit: PositiveInt, ${'$'}order: OrderEnum, ${'$'}page: PositiveInt, ${'$'}rating: RatingString, ${'$'}score: Int, ${'$'}search: String, ${'$'}season: SeasonString, ${'$'}status: AnimeStatusString, ${'$'}studio: String) { animes(censored: false, duration: ${'$'}duration, genre: ${'$'}genre, kind: ${'$'}kind, limit: ${'$'}limit, order: ${'$'}order, page: ${'$'}page, rating: ${'$'}rating, score: ${'$'}score, search: ${'$'}search, season: ${'$'}season, status: ${'$'}status, studio: ${'$'}studio) { __typename ...AnimeContent airedOn { date } } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic score season status kind }"
  }
}
