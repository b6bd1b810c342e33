/*
 * Describes the MangaList GraphQL query for Apollo: ten optional filter variables go in, and a
 * list of Manga rows comes out. Apollo sends document() as the request text. serializeVariables
 * writes the variables through MangaListQuery_VariablesAdapter, and the adapter from adapter()
 * decodes the reply into Data. Each Manga implements the MangaContent fragment interface, so code
 * typed against that fragment accepts these rows as well as MangaMainQuery's rows.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.MangaListQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.MangaListQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.MangaContent
import org.cyvolor.shikiapp.generated.selections.MangaListQuerySelections
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.OrderEnum

/**
 * Every variable is nullable. kind, limit, page, season and status are typed Any? because the
 * request text declares them as the custom scalars MangaKindString, PositiveInt, SeasonString and
 * MangaStatusString, so the compiler does not check what is stored in them.
 */
data class MangaListQuery(
  val genre: String?,
  val kind: Any?,
  val limit: Any?,
  val order: OrderEnum?,
  val page: Any?,
  val publisher: String?,
  val score: Int?,
  val search: String?,
  val season: Any?,
  val status: Any?,
) : Query<MangaListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MangaListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MangaListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(MangaListQuerySelections.__root)
    .build()
  }

  data class Data(
    val mangas: List<Manga>,
  ) : Query.Data {
    data class Manga(
      override val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String,
      override val poster: Poster,
      override val score: Double?,
      override val status: MangaStatusEnum,
      override val kind: MangaKindEnum,
      val airedOn: AiredOn?,
    ) : MangaContent {
      companion object {
        /**
         * Manga already implements MangaContent, so this as? cast never yields null; it only
         * retypes the same object as the fragment.
         */
        fun Manga.mangaContent(): MangaContent? = this as? MangaContent
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : MangaContent.Poster

      data class AiredOn(
        val date: Any?,
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "41b20b0b545e14cba1f64650b96bfcec210c5dfb477782d3eaf9692a87075d24"

    const val OPERATION_NAME: String = "MangaList"

    /**
     * The MangaList operation is followed by the MangaContent and MangaBasic fragments it reaches
     * through ...MangaContent, and each ${'$'} puts a literal dollar sign before a variable name.
     * airedOn is selected beside the fragment spread, which is why Manga declares it without
     * override.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MangaList(${'$'}genre: String, ${'$'}kind: MangaKindString, ${'$'}limit: PositiveInt, ${'$'}order: OrderEnum, ${'$'}page: PositiveInt, ${'$'}publisher: String, ${'$'}score: Int, ${'$'}search: String, ${'$'}season: SeasonString, ${'$'}status: MangaStatusString) { mangas(genre: ${'$'}genre, kind: ${'$'}kind, limit: ${'$'}limit, order: ${'$'}order, page: ${'$'}page, publisher: ${'$'}publisher, score: ${'$'}score, search: ${'$'}search, season: ${'$'}season, status: ${'$'}status) { __typename ...MangaContent airedOn { date } } }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic score status kind }"
  }
}
