/*
 * Describes the MangaMain GraphQL query for Apollo, which asks for the full detail record of the
 * manga with the given id. serializeVariables hands the single id variable to
 * MangaMainQuery_VariablesAdapter, and adapter() decodes the reply into Data. The server field
 * mangas returns a list even for one id, so the result is Data.mangas, which may hold zero or more
 * entries. Nested ExternalLink, Genre and UserRate rows implement Link, Genres and
 * UserRateFragment, so fragment-typed code can use them.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.MangaMainQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.MangaMainQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.generated.fragment.Link
import org.cyvolor.shikiapp.generated.fragment.MangaContent
import org.cyvolor.shikiapp.generated.fragment.UserRateFragment
import org.cyvolor.shikiapp.generated.selections.MangaMainQuerySelections
import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum

/**
 * id is the only variable and is required (String! in the request text); it reaches the server as
 * the ids argument of mangas.
 */
data class MangaMainQuery(
  val id: String,
) : Query<MangaMainQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MangaMainQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MangaMainQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(MangaMainQuerySelections.__root)
    .build()
  }

  data class Data(
    val mangas: List<Manga>,
  ) : Query.Data {
    /**
     * Adds the detail fields to the MangaContent ones. chapters, volumes, url and publishers are
     * non-null, while every other detail field, userRate included, may be null, so readers need
     * null handling, for example userRate?.status.
     */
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
      val chapters: Int,
      val descriptionHtml: String?,
      val externalLinks: List<ExternalLink>?,
      val franchise: String?,
      val genres: List<Genre>?,
      val licenseNameRu: String?,
      val licensors: List<String>?,
      val publishers: List<Publisher>,
      val releasedOn: ReleasedOn?,
      val topic: Topic?,
      val userRate: UserRate?,
      val url: String,
      val volumes: Int,
    ) : MangaContent {
      companion object {
        fun Manga.mangaContent(): MangaContent? = this as? MangaContent
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : MangaContent.Poster

      data class AiredOn(
        val date: Any?,
      )

      /**
       * Only kind and url come from the Link fragment, so __typename carries no override. link(),
       * like genres() and userRateFragment(), is a cast that cannot fail because the class
       * implements that interface.
       */
      data class ExternalLink(
        val __typename: String,
        override val kind: ExternalLinkKindEnum,
        override val url: String,
      ) : Link {
        companion object {
          fun ExternalLink.link(): Link? = this as? Link
        }
      }

      data class Genre(
        val __typename: String,
        override val id: String,
        override val russian: String,
      ) : Genres {
        companion object {
          fun Genre.genres(): Genres? = this as? Genres
        }
      }

      /**
       * Publisher, ReleasedOn and Topic are plain selections with no fragment behind them, so they
       * implement no interface and have no cast helper.
       */
      data class Publisher(
        val id: String,
        val name: String,
      )

      data class ReleasedOn(
        val date: Any?,
      )

      data class Topic(
        val id: String?,
      )

      /**
       * Holds the UserRateFragment fields: every counter and score is a non-null Int, and only
       * text may be null. episodes and rewatches appear here too, because the fragment selects
       * them for any rate.
       */
      data class UserRate(
        val __typename: String,
        override val id: String,
        override val status: UserRateStatusEnum,
        override val chapters: Int,
        override val episodes: Int,
        override val volumes: Int,
        override val score: Int,
        override val rewatches: Int,
        override val text: String?,
      ) : UserRateFragment {
        companion object {
          fun UserRate.userRateFragment(): UserRateFragment? = this as? UserRateFragment
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "e6c2f0d1b6596e6b89f00aa74b109526dd56a6ff4984f45f480ff36ce343f762"

    const val OPERATION_NAME: String = "MangaMain"

    /**
     * The operation text is followed by each fragment it uses, directly or through MangaContent
     * and then MangaBasic, each listed once. $id is bound to ids, and every object where a
     * fragment is spread also selects __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MangaMain(${'$'}id: String!) { mangas(ids: ${'$'}id) { __typename ...MangaContent airedOn { date } chapters descriptionHtml externalLinks { __typename ...Link } franchise genres { __typename ...Genres } licenseNameRu licensors publishers { id name } releasedOn { date } topic { id } userRate { __typename ...UserRateFragment } url volumes } }  fragment Genres on Genre { id russian }  fragment Link on ExternalLink { kind url }  fragment MangaBasic on Manga { id name russian poster { originalUrl mainUrl } }  fragment MangaContent on Manga { __typename ...MangaBasic score status kind }  fragment UserRateFragment on UserRate { id status chapters episodes volumes score rewatches text }"
  }
}
