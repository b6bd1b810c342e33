/*
 * Describes the AnimeMain operation, which loads the main part of one anime by its id: the
 * AnimeContent fields plus dates, description, episode counts, links, genres, studios,
 * screenshots, videos and the userRate entry. The query object writes the id through its variables
 * adapter and supplies the operation id, text and name; the response adapter builds Data. A
 * selection that spreads a fragment becomes a class implementing that fragment's interface, and
 * every other selection becomes a plain data class.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeMainQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.AnimeMainQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.AnimeContent
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.generated.fragment.Link
import org.cyvolor.shikiapp.generated.fragment.UserRateFragment
import org.cyvolor.shikiapp.generated.selections.AnimeMainQuerySelections
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeOriginEnum
import org.cyvolor.shikiapp.generated.type.AnimeRatingEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum
import org.cyvolor.shikiapp.generated.type.VideoKindEnum

data class AnimeMainQuery(
  val id: String,
) : Query<AnimeMainQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AnimeMainQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AnimeMainQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(AnimeMainQuerySelections.__root)
    .build()
  }

  /**
   * The list can be empty when nothing matches the id, so readers should not take its first
   * element without checking.
   */
  data class Data(
    val animes: List<Anime>,
  ) : Query.Data {
    /**
     * The overrides come from AnimeContent; everything from airedOn on is selected directly by
     * this query. episodes and episodesAired are non-null Ints while duration is nullable.
     * fandubbers, fansubbers, screenshots, studios and videos are non-null lists that may be
     * empty, whereas externalLinks, genres and licensors may be null.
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
      val descriptionHtml: String?,
      val duration: Int?,
      val episodes: Int,
      val episodesAired: Int,
      val externalLinks: List<ExternalLink>?,
      val fandubbers: List<String>,
      val fansubbers: List<String>,
      val franchise: String?,
      val genres: List<Genre>?,
      val licenseNameRu: String?,
      val licensors: List<String>?,
      val nextEpisodeAt: Any?,
      val origin: AnimeOriginEnum?,
      val rating: AnimeRatingEnum?,
      val releasedOn: ReleasedOn?,
      val screenshots: List<Screenshot>,
      val studios: List<Studio>,
      val topic: Topic?,
      val userRate: UserRate?,
      val url: String,
      val videos: List<Video>,
    ) : AnimeContent {
      companion object {
        /**
         * The cast never yields null, since Anime implements AnimeContent.
         */
        fun Anime.animeContent(): AnimeContent? = this as? AnimeContent
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : AnimeContent.Poster

      data class AiredOn(
        val date: Any?,
      )

      /**
       * __typename is the query's own selection beside the Link spread, so it is not an interface
       * member. kind and url come from Link.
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

      /**
       * Here too __typename sits beside the spread, while id and russian come from the Genres
       * fragment.
       */
      data class Genre(
        val __typename: String,
        override val id: String,
        override val russian: String,
      ) : Genres {
        companion object {
          fun Genre.genres(): Genres? = this as? Genres
        }
      }

      data class ReleasedOn(
        val date: Any?,
      )

      /**
       * Only the full-size URL is selected for screenshots, whereas posters also carry mainUrl.
       */
      data class Screenshot(
        val originalUrl: String,
      )

      /**
       * imageUrl is nullable, so a studio may come without an image.
       */
      data class Studio(
        val id: String,
        val name: String,
        val imageUrl: String?,
      )

      /**
       * Both the topic and its id are nullable, so a missing topic and a topic without an id both
       * need handling.
       */
      data class Topic(
        val id: String?,
      )

      /**
       * The UserRateFragment fields include chapters and volumes as well as episodes, so an anime
       * entry carries manga counters too. The userRate property that holds this entry is nullable.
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

      /**
       * For videos, imageUrl is non-null but name may be null.
       */
      data class Video(
        val id: String,
        val url: String,
        val name: String?,
        val kind: VideoKindEnum,
        val imageUrl: String,
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "df24902eeb61bc3f6af2d383c134c635057fa1f008261ca4528bee377271f390"

    const val OPERATION_NAME: String = "AnimeMain"

    /**
     * Only AnimeBasic, AnimeContent, Genres, Link and UserRateFragment are defined, matching the
     * spreads the selections reach. ${'$'} writes the literal dollar sign of the id variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AnimeMain(${'$'}id: String!) { animes(ids: ${'$'}id) { __typename ...AnimeContent airedOn { date } descriptionHtml duration episodes episodesAired externalLinks { __typename ...Link } fandubbers fansubbers franchise genres { __typename ...Genres } licenseNameRu licensors nextEpisodeAt origin rating releasedOn { date } screenshots { originalUrl } studios { id name imageUrl } topic { id } userRate { __typename ...UserRateFragment } url videos { id url name kind imageUrl } } }  fragment AnimeBasic on Anime { id name russian poster { originalUrl mainUrl } }  fragment AnimeContent on Anime { __typename ...AnimeBasic score season status kind }  fragment Genres on Genre { id russian }  fragment Link on ExternalLink { kind url }  fragment UserRateFragment on UserRate { id status chapters episodes volumes score rewatches text }"
  }
}
