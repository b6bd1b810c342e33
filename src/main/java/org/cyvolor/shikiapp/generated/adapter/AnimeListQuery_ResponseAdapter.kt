/*
 * Converts the anime list query's response between JSON and the nested types Data, Anime, Poster
 * and AiredOn. Data reads the top-level "animes" array and passes each element to Anime, which
 * sends each of its ten keys to a scalar, enum or nested object adapter. Every fromJson uses one
 * pattern: selectName gives the key's index in RESPONSE_NAMES, the matching branch stores the
 * value, any other index ends the loop, and required fields still null then go to missingField.
 * The toJson methods write every key back in RESPONSE_NAMES order, nulls included.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.AnimeListQuery
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum
import org.cyvolor.shikiapp.generated.type.AnimeStatusEnum
import org.cyvolor.shikiapp.generated.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.AnimeStatusEnum_ResponseAdapter

public object AnimeListQuery_ResponseAdapter {
  public object Data : Adapter<AnimeListQuery.Data> {
    /**
     * Data reads and writes only field names, never object braces, so the enclosing object must
     * already be open on the reader or writer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data {
      var _animes: List<AnimeListQuery.Data.Anime>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Anime with the object's begin and end, and list() applies that to each
          // element of the JSON array.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnimeListQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeListQuery.Data
    ) {
      writer.name("animes")
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    private object Anime : Adapter<AnimeListQuery.Data.Anime> {
      /**
       * Each branch number in fromJson below is a position in this list; for example "status" sits
       * at index 7, so when selectName returns 7 the value goes to the status enum adapter.
       * Reordering the list without the branches would store values in the wrong fields.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "season", "status", "kind", "airedOn")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: AnimeListQuery.Data.Anime.Poster? = null
        var _score: Double? = null
        var _season: String? = null
        var _status: AnimeStatusEnum? = null
        var _kind: AnimeKindEnum? = null
        var _airedOn: AnimeListQuery.Data.Anime.AiredOn? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            // Score may be absent or JSON null; either way _score stays null and is passed on as
            // is, with no missingField check.
            5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            6 -> _season = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _status = AnimeStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            8 -> _kind = AnimeKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // airedOn is the only nested object read through nullable(), so a JSON null here
            // yields a null AiredOn, unlike poster, which is read with obj() alone.
            9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Eight of the ten fields are required; only score and airedOn may end up null, so an
        // anime object lacking, say, "season" reaches missingField for "season".
        return AnimeListQuery.Data.Anime(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster"),
          score = _score,
          season = _season ?: missingField(reader, "season"),
          status = _status ?: missingField(reader, "status"),
          kind = _kind ?: missingField(reader, "kind"),
          airedOn = _airedOn
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeListQuery.Data.Anime
      ) {
        // Keys are written in the same order as RESPONSE_NAMES, and each value is preceded by its
        // name, as a JSON object requires.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("russian")
        StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        writer.name("poster")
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
        // A null airedOn is written as JSON null rather than omitted, so reading the output back
        // gives the same null.
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
      }

      private object Poster : Adapter<AnimeListQuery.Data.Anime.Poster> {
        /**
         * Both poster URLs are required strings; a poster object missing either one fails at
         * missingField.
         */
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeListQuery.Data.Anime.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeListQuery.Data.Anime.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      private object AiredOn : Adapter<AnimeListQuery.Data.Anime.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeListQuery.Data.Anime.AiredOn {
          // NullableAnyAdapter keeps whatever JSON value arrives under "date" as an untyped Kotlin
          // value, or null when the key is missing, so its runtime type depends on the server's
          // JSON.
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeListQuery.Data.Anime.AiredOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeListQuery.Data.Anime.AiredOn
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }
    }
  }
}
