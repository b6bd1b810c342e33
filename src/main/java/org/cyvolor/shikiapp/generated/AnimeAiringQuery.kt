/*
 * Describes the AnimeAiring operation for Apollo. The query object holds the season variable,
 * supplies the operation id, text and name, and writes the variable through its variables adapter;
 * the response adapter parses the reply into Data. Apart from the season, every argument is fixed
 * in the query text, which asks for up to 12 ongoing TV titles ordered by popularity. Each
 * returned title has the AnimeBasic fragment fields plus a score that only this query selects.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeAiringQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.AnimeAiringQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.AnimeBasic
import org.cyvolor.shikiapp.generated.selections.AnimeAiringQuerySelections

/**
 * season is typed Any? because the schema declares it as the custom scalar SeasonString, which has
 * no Kotlin type mapped here.
 */
data class AnimeAiringQuery(
  val season: Any?,
) : Query<AnimeAiringQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AnimeAiringQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AnimeAiringQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(AnimeAiringQuerySelections.__root)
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
         * The cast never yields null, since Anime already implements AnimeBasic.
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
    const val OPERATION_ID: String = "6e540ecbd3aef59538a7bc273caf0fd0e283c349fb1b8dc878c75388a7cf0868"

    const val OPERATION_NAME: String = "AnimeAiring"

    /**
     * Writing ${'$'} puts a literal dollar sign into the text, where a bare $ would begin a Kotlin
     * string template. Because this is a getter, the string is built anew on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeAiring(${'$'}season: SeasonString) { animes(kind: \"tv\", limit: 12, order: popularity, season: ${'$'}season, status: \"ongoing\") { __typename ...AnimeBasic score } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }"
  }
}
