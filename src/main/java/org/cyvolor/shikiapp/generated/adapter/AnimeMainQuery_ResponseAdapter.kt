/*
 * Converts the JSON response of AnimeMainQuery into the AnimeMainQuery.Data model and back, using
 * a tree of adapter objects that mirrors the model's nesting. Data holds a list of Anime, and
 * Anime holds Poster, AiredOn, ExternalLink, Genre, ReleasedOn, Screenshot, Studio, Topic,
 * UserRate and Video. Each fromJson loops over reader.selectName and stores every matched field in
 * a local var. It then builds the model and calls missingField for any required field that never
 * arrived. Each toJson writes every field by name in RESPONSE_NAMES order. The nested adapters
 * handle only the fields inside one object, and the obj(), list() and nullable() wrappers add the
 * braces, arrays and null handling around them.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.AnimeMainQuery
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeOriginEnum
import org.cyvolor.shikiapp.generated.type.AnimeRatingEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum
import org.cyvolor.shikiapp.generated.type.VideoKindEnum
import org.cyvolor.shikiapp.generated.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeOriginEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeRatingEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.ExternalLinkKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.UserRateStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.VideoKindEnum_ResponseAdapter

public object AnimeMainQuery_ResponseAdapter {
  /**
   * Root adapter for the query result. It reads and writes only the single "animes" member, so the
   * reader or writer must already be positioned inside the enclosing JSON object when it is
   * called.
   */
  public object Data : Adapter<AnimeMainQuery.Data> {
    /**
     * selectName returns an index into this list, and that index picks the branch in fromJson. The
     * list and the when branches must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    /**
     * Reads members until selectName yields an index that has no branch, which includes the end of
     * the object. If "animes" never appeared, it throws through missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data {
      // Null here means the member has not been seen yet. This is different from an empty array,
      // which produces an empty list.
      var _animes: List<AnimeMainQuery.Data.Anime>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is parsed by the Anime adapter wrapped in obj(), which opens and
          // closes that element's braces. Neither the list nor its elements accept null.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so reaching it throws instead of building a Data with a
      // missing list.
      return AnimeMainQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    /**
     * Writes only the name and value of "animes"; the caller must open and close the surrounding
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeMainQuery.Data
    ) {
      writer.name("animes")
      // Uses the same obj().list() chain as fromJson, so a list written here can be read back by
      // fromJson.
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    /**
     * Maps one element of the "animes" array. It handles 31 response names, and each is read with
     * an adapter whose nullability matches the model property.
     */
    private object Anime : Adapter<AnimeMainQuery.Data.Anime> {
      /**
       * The position of each name is its branch number in fromJson. For example, "episodes" sits
       * at index 12, so branch 12 reads it with IntAdapter, and inserting a name earlier in the
       * list would shift every later branch.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "season", "status", "kind", "airedOn", "descriptionHtml", "duration", "episodes", "episodesAired", "externalLinks", "fandubbers", "fansubbers", "franchise", "genres", "licenseNameRu", "licensors", "nextEpisodeAt", "origin", "rating", "releasedOn", "screenshots", "studios", "topic", "userRate", "url", "videos")

      /**
       * Works in two phases. First it collects members in whatever order the JSON gives them, then
       * it builds the model once the object is exhausted. If a key repeats, the later value
       * overwrites the earlier one, because each branch simply reassigns its var.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime {
        // Every local starts as null, meaning "not seen". For required fields, a null at
        // construction time is reported as a missing field.
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: AnimeMainQuery.Data.Anime.Poster? = null
        var _score: Double? = null
        var _season: String? = null
        var _status: AnimeStatusEnum? = null
        var _kind: AnimeKindEnum? = null
        var _airedOn: AnimeMainQuery.Data.Anime.AiredOn? = null
        var _descriptionHtml: String? = null
        var _duration: Int? = null
        var _episodes: Int? = null
        var _episodesAired: Int? = null
        var _externalLinks: List<AnimeMainQuery.Data.Anime.ExternalLink>? = null
        var _fandubbers: List<String>? = null
        var _fansubbers: List<String>? = null
        var _franchise: String? = null
        var _genres: List<AnimeMainQuery.Data.Anime.Genre>? = null
        var _licenseNameRu: String? = null
        var _licensors: List<String>? = null
        // Read with NullableAnyAdapter, so the value stays an untyped JSON value (such as a
        // string, number, map or list) rather than a parsed date type.
        var _nextEpisodeAt: Any? = null
        var _origin: AnimeOriginEnum? = null
        var _rating: AnimeRatingEnum? = null
        var _releasedOn: AnimeMainQuery.Data.Anime.ReleasedOn? = null
        var _screenshots: List<AnimeMainQuery.Data.Anime.Screenshot>? = null
        var _studios: List<AnimeMainQuery.Data.Anime.Studio>? = null
        var _topic: AnimeMainQuery.Data.Anime.Topic? = null
        var _userRate: AnimeMainQuery.Data.Anime.UserRate? = null
        var _url: String? = null
        var _videos: List<AnimeMainQuery.Data.Anime.Video>? = null
        // The loop ends on the first selectName result with no matching branch, and only then does
        // construction run.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            // Poster is wrapped in obj() but not nullable(), so a JSON null here is not accepted
            // as a value for this required object.
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            // Score is one of the few top-level scalars that may be null. The model receives the
            // null directly and missingField is never called for it.
            5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            6 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _status = AnimeStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            8 -> _kind = AnimeKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // airedOn allows a null object, and inside it the date itself may also be null, so
            // absence can occur at two levels.
            9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            10 -> _descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            11 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            12 -> _episodes = IntAdapter.fromJson(reader, customScalarAdapters)
            13 -> _episodesAired = IntAdapter.fromJson(reader, customScalarAdapters)
            // The wrapper order obj().list().nullable() means the whole list may be null, but each
            // element that is present must be a full ExternalLink object.
            14 -> _externalLinks = ExternalLink.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // fandubbers and fansubbers are required lists of non-null strings. An empty array is
            // valid and gives an empty list.
            15 -> _fandubbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
            16 -> _fansubbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
            17 -> _franchise = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            18 -> _genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
            19 -> _licenseNameRu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Unlike fandubbers, licensors uses nullable() on the list, so a null array is stored
            // as null rather than triggering missingField.
            20 -> _licensors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            21 -> _nextEpisodeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // origin and rating pass through nullable() around their enum adapters, so JSON null
            // becomes a null enum property.
            22 -> _origin = AnimeOriginEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            23 -> _rating = AnimeRatingEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            24 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
            // screenshots, studios and videos are required lists, while topic and userRate are
            // optional objects.
            25 -> _screenshots = Screenshot.obj().list().fromJson(reader, customScalarAdapters)
            26 -> _studios = Studio.obj().list().fromJson(reader, customScalarAdapters)
            27 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            28 -> _userRate = UserRate.obj().nullable().fromJson(reader, customScalarAdapters)
            29 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
            30 -> _videos = Video.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Arguments are evaluated in the order written, so when several required fields are
        // absent, the first one in this order (for example "__typename" before "id") is the one
        // reported by missingField.
        return AnimeMainQuery.Data.Anime(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster"),
          score = _score,
          season = _season ?: missingField(reader, "season"),
          status = _status ?: missingField(reader, "status"),
          kind = _kind ?: missingField(reader, "kind"),
          airedOn = _airedOn,
          descriptionHtml = _descriptionHtml,
          duration = _duration,
          episodes = _episodes ?: missingField(reader, "episodes"),
          episodesAired = _episodesAired ?: missingField(reader, "episodesAired"),
          externalLinks = _externalLinks,
          fandubbers = _fandubbers ?: missingField(reader, "fandubbers"),
          fansubbers = _fansubbers ?: missingField(reader, "fansubbers"),
          franchise = _franchise,
          genres = _genres,
          licenseNameRu = _licenseNameRu,
          licensors = _licensors,
          nextEpisodeAt = _nextEpisodeAt,
          origin = _origin,
          rating = _rating,
          releasedOn = _releasedOn,
          screenshots = _screenshots ?: missingField(reader, "screenshots"),
          studios = _studios ?: missingField(reader, "studios"),
          topic = _topic,
          userRate = _userRate,
          url = _url ?: missingField(reader, "url"),
          videos = _videos ?: missingField(reader, "videos")
        )
      }

      /**
       * Writes all 31 members in RESPONSE_NAMES order. Nullable members go through nullable
       * adapters, which emit an explicit JSON null instead of omitting the member.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeMainQuery.Data.Anime
      ) {
        // __typename is written like any other required string, so a model built by fromJson
        // round-trips with its type name intact.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("russian")
        StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        writer.name("poster")
        // The same wrapper chains as in fromJson are used for every nested member, so the written
        // shape matches what fromJson expects.
        Poster.obj().toJson(writer, customScalarAdapters, value.poster)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("season")
        StringAdapter.toJson(writer, customScalarAdapters, value.season)
        writer.name("status")
        AnimeStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("kind")
        AnimeKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("episodes")
        IntAdapter.toJson(writer, customScalarAdapters, value.episodes)
        writer.name("episodesAired")
        IntAdapter.toJson(writer, customScalarAdapters, value.episodesAired)
        writer.name("externalLinks")
        ExternalLink.obj().list().nullable().toJson(writer, customScalarAdapters, value.externalLinks)
        writer.name("fandubbers")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.fandubbers)
        writer.name("fansubbers")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.fansubbers)
        writer.name("franchise")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.franchise)
        writer.name("genres")
        Genre.obj().list().nullable().toJson(writer, customScalarAdapters, value.genres)
        writer.name("licenseNameRu")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseNameRu)
        writer.name("licensors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.licensors)
        writer.name("nextEpisodeAt")
        // nextEpisodeAt is written back through NullableAnyAdapter, so whatever untyped value was
        // read is emitted unchanged in shape.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextEpisodeAt)
        writer.name("origin")
        AnimeOriginEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.origin)
        writer.name("rating")
        AnimeRatingEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
        writer.name("releasedOn")
        ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        writer.name("screenshots")
        Screenshot.obj().list().toJson(writer, customScalarAdapters, value.screenshots)
        writer.name("studios")
        Studio.obj().list().toJson(writer, customScalarAdapters, value.studios)
        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
        writer.name("userRate")
        UserRate.obj().nullable().toJson(writer, customScalarAdapters, value.userRate)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("videos")
        // The last member written is "videos", matching the last entry in RESPONSE_NAMES.
        Video.obj().list().toJson(writer, customScalarAdapters, value.videos)
      }

      /**
       * Reads the two image URLs of a poster. Both are required strings.
       */
      private object Poster : Adapter<AnimeMainQuery.Data.Anime.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        /**
         * Throws through missingField if either URL is absent once the object is exhausted,
         * checking "originalUrl" first.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        /**
         * Writes both URLs in list order; the braces come from the obj() wrapper used by the Anime
         * adapter.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      /**
       * Holds only an untyped date value. Because that value is nullable, this adapter never calls
       * missingField.
       */
      private object AiredOn : Adapter<AnimeMainQuery.Data.Anime.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.AiredOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // NullableAnyAdapter keeps the raw JSON value, so consumers must interpret it
              // themselves.
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.AiredOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.AiredOn
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      /**
       * Reads one external link. All three members are required, and kind goes through
       * ExternalLinkKindEnum_ResponseAdapter to produce an ExternalLinkKindEnum.
       */
      private object ExternalLink : Adapter<AnimeMainQuery.Data.Anime.ExternalLink> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "kind", "url")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.ExternalLink {
          var ___typename: String? = null
          var _kind: ExternalLinkKindEnum? = null
          var _url: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _kind = ExternalLinkKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The order __typename, kind, url sets which missing member is reported first.
          return AnimeMainQuery.Data.Anime.ExternalLink(
            __typename = ___typename ?: missingField(reader, "__typename"),
            kind = _kind ?: missingField(reader, "kind"),
            url = _url ?: missingField(reader, "url")
          )
        }

        /**
         * Writes the members in RESPONSE_NAMES order, using the same enum adapter as fromJson for
         * kind.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.ExternalLink
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("kind")
          ExternalLinkKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
      }

      /**
       * Reads one genre entry with three required string members.
       */
      private object Genre : Adapter<AnimeMainQuery.Data.Anime.Genre> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Genre {
          var ___typename: String? = null
          var _id: String? = null
          var _russian: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Any one of the three members being absent makes construction throw; the check order is
          // __typename, id, russian.
          return AnimeMainQuery.Data.Anime.Genre(
            __typename = ___typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            russian = _russian ?: missingField(reader, "russian")
          )
        }

        /**
         * Writes all three strings in list order.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Genre
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("russian")
          StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        }
      }

      /**
       * Has the same shape and the same all-nullable behaviour as AiredOn, but produces the
       * ReleasedOn model type.
       */
      private object ReleasedOn : Adapter<AnimeMainQuery.Data.Anime.ReleasedOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.ReleasedOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The date is kept as an untyped value, exactly as in AiredOn.
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.ReleasedOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.ReleasedOn
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      /**
       * Reads one screenshot with a single required URL.
       */
      private object Screenshot : Adapter<AnimeMainQuery.Data.Anime.Screenshot> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Screenshot {
          var _originalUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An empty screenshot object makes construction throw on "originalUrl".
          return AnimeMainQuery.Data.Anime.Screenshot(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Screenshot
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
        }
      }

      /**
       * Reads one studio. id and name are required, while imageUrl may be null.
       */
      private object Studio : Adapter<AnimeMainQuery.Data.Anime.Studio> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Studio {
          var _id: String? = null
          var _name: String? = null
          var _imageUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              // imageUrl uses NullableStringAdapter, so a JSON null is passed through and no
              // missingField check is made for it.
              2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.Studio(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            imageUrl = _imageUrl
          )
        }

        /**
         * Writes imageUrl as an explicit null when it is absent in the model.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Studio
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("imageUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
      }

      /**
       * Topic is optional on Anime, and its id is optional too, so a Topic can exist with a null
       * id.
       */
      private object Topic : Adapter<AnimeMainQuery.Data.Anime.Topic> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Topic {
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The id is read as a nullable string, which is why the constructor below has no
              // missingField check.
              0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.Topic(
            id = _id
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Topic
        ) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }

      /**
       * Reads the user's own rate entry. Eight members are required, and only text may be null.
       */
      private object UserRate : Adapter<AnimeMainQuery.Data.Anime.UserRate> {
        /**
         * Nine names, with indices 0 to 8 matching the branches below.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "chapters", "episodes", "volumes", "score", "rewatches", "text")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.UserRate {
          var ___typename: String? = null
          var _id: String? = null
          var _status: UserRateStatusEnum? = null
          var _chapters: Int? = null
          var _episodes: Int? = null
          var _volumes: Int? = null
          var _score: Int? = null
          var _rewatches: Int? = null
          var _text: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _status = UserRateStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              3 -> _chapters = IntAdapter.fromJson(reader, customScalarAdapters)
              4 -> _episodes = IntAdapter.fromJson(reader, customScalarAdapters)
              5 -> _volumes = IntAdapter.fromJson(reader, customScalarAdapters)
              // This score is read as a non-null Int, whereas Anime.score is a nullable Double, so
              // the two must not be confused when copying values between them.
              6 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              7 -> _rewatches = IntAdapter.fromJson(reader, customScalarAdapters)
              8 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // All Int counters (chapters, episodes, volumes, score, rewatches) are required, so a
          // null or absent counter throws here rather than defaulting to zero.
          return AnimeMainQuery.Data.Anime.UserRate(
            __typename = ___typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            status = _status ?: missingField(reader, "status"),
            chapters = _chapters ?: missingField(reader, "chapters"),
            episodes = _episodes ?: missingField(reader, "episodes"),
            volumes = _volumes ?: missingField(reader, "volumes"),
            score = _score ?: missingField(reader, "score"),
            rewatches = _rewatches ?: missingField(reader, "rewatches"),
            text = _text
          )
        }

        /**
         * Writes the nine members in list order. text is emitted as null when absent.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.UserRate
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("status")
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
          writer.name("chapters")
          IntAdapter.toJson(writer, customScalarAdapters, value.chapters)
          writer.name("episodes")
          IntAdapter.toJson(writer, customScalarAdapters, value.episodes)
          writer.name("volumes")
          IntAdapter.toJson(writer, customScalarAdapters, value.volumes)
          writer.name("score")
          IntAdapter.toJson(writer, customScalarAdapters, value.score)
          writer.name("rewatches")
          IntAdapter.toJson(writer, customScalarAdapters, value.rewatches)
          writer.name("text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
      }

      /**
       * Reads one video entry. name is the only nullable member.
       */
      private object Video : Adapter<AnimeMainQuery.Data.Anime.Video> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "url", "name", "kind", "imageUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data.Anime.Video {
          var _id: String? = null
          var _url: String? = null
          var _name: String? = null
          var _kind: VideoKindEnum? = null
          var _imageUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
              // name is optional, while imageUrl below is required, even though both hold strings.
              2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _kind = VideoKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              4 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The check order is id, url, kind, imageUrl. name is passed through without a check.
          return AnimeMainQuery.Data.Anime.Video(
            id = _id ?: missingField(reader, "id"),
            url = _url ?: missingField(reader, "url"),
            name = _name,
            kind = _kind ?: missingField(reader, "kind"),
            imageUrl = _imageUrl ?: missingField(reader, "imageUrl")
          )
        }

        /**
         * Writes the members in RESPONSE_NAMES order, using the same VideoKindEnum adapter for
         * kind as fromJson does.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Video
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("kind")
          // kind is written through VideoKindEnum_ResponseAdapter from the VideoKindEnum value.
          VideoKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
          writer.name("imageUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
      }
    }
  }
}
