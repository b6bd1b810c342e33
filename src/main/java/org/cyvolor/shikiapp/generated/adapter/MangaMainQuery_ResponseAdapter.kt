/*
 * Converts the JSON result of the detailed manga query into MangaMainQuery.Data, and writes such a
 * value back to JSON. Data reads the top-level "mangas" array and hands each element to Manga.
 * Manga reads 22 keys and passes each nested object to one of eight private adapters: Poster,
 * AiredOn, ExternalLink, Genre, Publisher, ReleasedOn, Topic and UserRate. Each fromJson collects
 * fields in nullable locals through a selectName loop, accepting keys in any order. It then builds
 * the value and throws through missingField for any required key that never arrived. Each toJson
 * writes fields in RESPONSE_NAMES order and leaves the object braces to its caller or to obj().
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.MangaMainQuery
import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum
import org.cyvolor.shikiapp.generated.type.adapter.ExternalLinkKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.UserRateStatusEnum_ResponseAdapter

public object MangaMainQuery_ResponseAdapter {
  /**
   * Entry adapter for the query result. Every nested adapter is private and is reachable only
   * through this one.
   */
  public object Data : Adapter<MangaMainQuery.Data> {
    /**
     * selectName returns an index into this list, and 0 is the only index the loop accepts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mangas")

    /**
     * The reader must be positioned inside the response object. A missing mangas key throws. An
     * empty array gives an empty list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data {
      var _mangas: List<MangaMainQuery.Data.Manga>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is an object. obj() consumes its braces before Manga reads the keys.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MangaMainQuery.Data(
        mangas = _mangas ?: missingField(reader, "mangas")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MangaMainQuery.Data
    ) {
      // Only the name/value pair is written here; the surrounding object belongs to the caller.
      writer.name("mangas")
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
    }

    private object Manga : Adapter<MangaMainQuery.Data.Manga> {
      /**
       * Positions in this list are the when indexes 0 to 21 in fromJson. Inserting a name in the
       * middle means renumbering every later branch, and toJson writes the keys in this same
       * order.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "status", "kind", "airedOn", "chapters", "descriptionHtml", "externalLinks", "franchise", "genres", "licenseNameRu", "licensors", "publishers", "releasedOn", "topic", "userRate", "url", "volumes")

      /**
       * All locals start as null. After the loop, a null means either an absent key or, for
       * nullable adapters, an explicit JSON null; the code cannot tell these two apart.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: MangaMainQuery.Data.Manga.Poster? = null
        var _score: Double? = null
        var _status: MangaStatusEnum? = null
        var _kind: MangaKindEnum? = null
        var _airedOn: MangaMainQuery.Data.Manga.AiredOn? = null
        var _chapters: Int? = null
        var _descriptionHtml: String? = null
        var _externalLinks: List<MangaMainQuery.Data.Manga.ExternalLink>? = null
        var _franchise: String? = null
        var _genres: List<MangaMainQuery.Data.Manga.Genre>? = null
        var _licenseNameRu: String? = null
        var _licensors: List<String>? = null
        var _publishers: List<MangaMainQuery.Data.Manga.Publisher>? = null
        var _releasedOn: MangaMainQuery.Data.Manga.ReleasedOn? = null
        var _topic: MangaMainQuery.Data.Manga.Topic? = null
        var _userRate: MangaMainQuery.Data.Manga.UserRate? = null
        var _url: String? = null
        var _volumes: Int? = null
        while (true) {
          // A key repeated in the object overwrites the earlier value, because each branch simply
          // reassigns its local.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            6 -> _status = MangaStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            7 -> _kind = MangaKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            // chapters and volumes use IntAdapter without nullable(), and the constructor below
            // requires both, just as it requires url and publishers.
            9 -> _chapters = IntAdapter.fromJson(reader, customScalarAdapters)
            10 -> _descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // externalLinks may be null as a whole, but when present, each element is read as a
            // non-null ExternalLink object. Here list() sits inside nullable(). For example, null
            // gives null, and [] gives an empty list.
            11 -> _externalLinks = ExternalLink.obj().list().nullable().fromJson(reader, customScalarAdapters)
            12 -> _franchise = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            13 -> _genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
            14 -> _licenseNameRu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // licensors is a nullable list of non-null strings. It is built the same way as genres
            // and externalLinks, but with StringAdapter as the element adapter.
            15 -> _licensors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            // Unlike the other lists, publishers has no nullable() wrapper, and missingField
            // throws if its key is absent.
            16 -> _publishers = Publisher.obj().list().fromJson(reader, customScalarAdapters)
            // releasedOn, topic and userRate are nullable objects. A JSON null yields null without
            // calling the inner adapter.
            17 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
            18 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            19 -> _userRate = UserRate.obj().nullable().fromJson(reader, customScalarAdapters)
            20 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
            21 -> _volumes = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Eleven fields pass through without missingField: score, airedOn, descriptionHtml,
        // externalLinks, franchise, genres, licenseNameRu, licensors, releasedOn, topic and
        // userRate. The other eleven throw when absent. Arguments are checked in order, so if both
        // id and url are missing, "id" is reported.
        return MangaMainQuery.Data.Manga(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster"),
          score = _score,
          status = _status ?: missingField(reader, "status"),
          kind = _kind ?: missingField(reader, "kind"),
          airedOn = _airedOn,
          chapters = _chapters ?: missingField(reader, "chapters"),
          descriptionHtml = _descriptionHtml,
          externalLinks = _externalLinks,
          franchise = _franchise,
          genres = _genres,
          licenseNameRu = _licenseNameRu,
          licensors = _licensors,
          publishers = _publishers ?: missingField(reader, "publishers"),
          releasedOn = _releasedOn,
          topic = _topic,
          userRate = _userRate,
          url = _url ?: missingField(reader, "url"),
          volumes = _volumes ?: missingField(reader, "volumes")
        )
      }

      /**
       * Writes all 22 keys, with JSON null for each nullable field that is null, so the output
       * always carries every key. Each adapter choice matches the one used in fromJson.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MangaMainQuery.Data.Manga
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("russian")
        StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        writer.name("poster")
        // poster is written through obj() without nullable(), which matches its required status in
        // fromJson.
        Poster.obj().toJson(writer, customScalarAdapters, value.poster)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("status")
        MangaStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("kind")
        MangaKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
        writer.name("chapters")
        IntAdapter.toJson(writer, customScalarAdapters, value.chapters)
        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
        writer.name("externalLinks")
        // Wrapping nullable() outside list() matches fromJson. A null list is written as JSON
        // null, and a non-null list is written as an array of objects.
        ExternalLink.obj().list().nullable().toJson(writer, customScalarAdapters, value.externalLinks)
        writer.name("franchise")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.franchise)
        writer.name("genres")
        Genre.obj().list().nullable().toJson(writer, customScalarAdapters, value.genres)
        writer.name("licenseNameRu")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseNameRu)
        writer.name("licensors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.licensors)
        writer.name("publishers")
        // publishers is always written as an array, because its property is non-null.
        Publisher.obj().list().toJson(writer, customScalarAdapters, value.publishers)
        writer.name("releasedOn")
        ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
        writer.name("userRate")
        UserRate.obj().nullable().toJson(writer, customScalarAdapters, value.userRate)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("volumes")
        IntAdapter.toJson(writer, customScalarAdapters, value.volumes)
      }

      private object Poster : Adapter<MangaMainQuery.Data.Manga.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        /**
         * Both URLs are required. A missing originalUrl is reported before a missing mainUrl,
         * because the constructor arguments are checked in order.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      private object AiredOn : Adapter<MangaMainQuery.Data.Manga.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        /**
         * date is read with NullableAnyAdapter, so the value keeps whatever JSON shape arrived and
         * may be null. An object with no date key also gives null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.AiredOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.AiredOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.AiredOn
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      private object ExternalLink : Adapter<MangaMainQuery.Data.Manga.ExternalLink> {
        /**
         * __typename is requested here, as it is for Manga, Genre and UserRate, and it is required
         * in each of them.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "kind", "url")

        /**
         * All three keys are required, and kind is decoded by
         * ExternalLinkKindEnum_ResponseAdapter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.ExternalLink {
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
          return MangaMainQuery.Data.Manga.ExternalLink(
            __typename = ___typename ?: missingField(reader, "__typename"),
            kind = _kind ?: missingField(reader, "kind"),
            url = _url ?: missingField(reader, "url")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.ExternalLink
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("kind")
          // kind is written back through the same enum adapter that fromJson used to read it.
          ExternalLinkKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
      }

      private object Genre : Adapter<MangaMainQuery.Data.Manga.Genre> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

        /**
         * id, russian and __typename are all required. No adapter here catches the exception, so a
         * genre element missing any of them makes missingField's exception propagate out of Manga
         * and Data.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Genre {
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
          return MangaMainQuery.Data.Manga.Genre(
            __typename = ___typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            russian = _russian ?: missingField(reader, "russian")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.Genre
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("russian")
          StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        }
      }

      private object Publisher : Adapter<MangaMainQuery.Data.Manga.Publisher> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "name")

        /**
         * Unlike Genre, no __typename is requested here. Both id and name are required.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Publisher {
          var _id: String? = null
          var _name: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.Publisher(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.Publisher
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
      }

      private object ReleasedOn : Adapter<MangaMainQuery.Data.Manga.ReleasedOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        /**
         * Handled in the same untyped way as AiredOn: date may be any JSON value or null, and a
         * missing key is not an error.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.ReleasedOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.ReleasedOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.ReleasedOn
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      private object Topic : Adapter<MangaMainQuery.Data.Manga.Topic> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        /**
         * id is read with NullableStringAdapter, so both {"id": null} and {} parse to a Topic
         * whose id is null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Topic {
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.Topic(
            id = _id
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.Topic
        ) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }

      private object UserRate : Adapter<MangaMainQuery.Data.Manga.UserRate> {
        /**
         * Nine keys, and the indexes 0 to 8 below follow this order.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "chapters", "episodes", "volumes", "score", "rewatches", "text")

        /**
         * Every field except text is required. The integers chapters, episodes, volumes, score and
         * rewatches all use IntAdapter, so a missing rewatches key, for example, throws even when
         * every other key is present.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.UserRate {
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
              6 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              7 -> _rewatches = IntAdapter.fromJson(reader, customScalarAdapters)
              // text is the only nullable field of UserRate. A JSON null and an absent key both
              // give null.
              8 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaMainQuery.Data.Manga.UserRate(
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
         * Writes all nine keys in list order, with JSON null when text is null.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaMainQuery.Data.Manga.UserRate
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
    }
  }
}
