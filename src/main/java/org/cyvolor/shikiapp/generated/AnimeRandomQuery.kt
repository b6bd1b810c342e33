/*
 * Describes the AnimeRandom operation, which takes no variables. The query text fixes every
 * argument: up to 12 released titles of kinds tv, movie and ona, with censored set to true, in
 * random order. serializeVariables therefore writes nothing, and the response adapter parses the
 * reply into Data, whose titles carry the AnimeBasic fields plus a score.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeRandomQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.fragment.AnimeBasic
import org.cyvolor.shikiapp.generated.selections.AnimeRandomQuerySelections

class AnimeRandomQuery : Query<AnimeRandomQuery.Data> {
  /**
   * With no properties to compare, any two instances are equal and share one hash, just as
   * data-class queries with equal variables would.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = Unit

  override fun adapter(): Adapter<Data> = AnimeRandomQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(AnimeRandomQuerySelections.__root)
    .build()
  }

  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    data class Anime(
      val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String,
      override val poster: Poster,
      val score: Double?,
    ) : AnimeBasic {
      companion object {
        /**
         * The cast never yields null, because Anime implements AnimeBasic.
         */
        fun Anime.animeBasic(): AnimeBasic? = this as? AnimeBasic
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : AnimeBasic.Poster
    }
  }

  companion object {
    const val OPERATION_ID: String = "35d3107470f097da4362ecf20e817342942f5fb0ef41b96a8fbe238d94c0e03f"

    const val OPERATION_NAME: String = "AnimeRandom"

    /**
     * The text has no variable references, so it needs no ${'$'} escapes. The kind argument is a
     * single comma-separated string literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeRandom { animes(censored: true, kind: \"tv,movie,ona\", limit: 12, order: random, status: \"released\") { __typename ...AnimeBasic score } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }"
  }
}
