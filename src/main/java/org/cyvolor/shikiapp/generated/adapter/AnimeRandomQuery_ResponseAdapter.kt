/*
 * Converts the AnimeRandomQuery response into AnimeRandomQuery.Data and back. It uses the same
 * selectName loop and missingField checks as the other query adapters, but with a much smaller
 * selection. Data holds a required list of Anime, and each Anime carries only identity, names, a
 * required Poster and a nullable score.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.AnimeRandomQuery

public object AnimeRandomQuery_ResponseAdapter {
  /**
   * Root adapter for the random-anime result. It handles only the "animes" member, inside an
   * object that the caller has already opened.
   */
  public object Data : Adapter<AnimeRandomQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeRandomQuery.Data {
      var _animes: List<AnimeRandomQuery.Data.Anime>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements go through obj(), so every array entry must be an object, and the list itself
          // must not be null.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when "animes" never appeared before the loop ended.
      return AnimeRandomQuery.Data(
        animes = _animes ?: missingField(reader, "animes")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeRandomQuery.Data
    ) {
      writer.name("animes")
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    /**
     * Reads the six members of one anime. Only score may be null, and the other five are checked
     * with missingField.
     */
    private object Anime : Adapter<AnimeRandomQuery.Data.Anime> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeRandomQuery.Data.Anime {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: AnimeRandomQuery.Data.Anime.Poster? = null
        var _score: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            // Score is a nullable Double and is passed to the model without a presence check.
            5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Required members are checked in the order written, so a missing "__typename" is reported
        // before a missing "id".
        return AnimeRandomQuery.Data.Anime(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster"),
          score = _score
        )
      }

      /**
       * Writes the six members in RESPONSE_NAMES order, with score written as null when absent.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeRandomQuery.Data.Anime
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
        Poster.obj().toJson(writer, customScalarAdapters, value.poster)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      }

      /**
       * Has the same two required URL members as the poster adapter in the main query, but
       * produces the AnimeRandomQuery poster type.
       */
      private object Poster : Adapter<AnimeRandomQuery.Data.Anime.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeRandomQuery.Data.Anime.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Throws on the first absent URL, with "originalUrl" checked first.
          return AnimeRandomQuery.Data.Anime.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        /**
         * Writes both URLs; the braces come from the obj() wrapper in the Anime adapter.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeRandomQuery.Data.Anime.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }
    }
  }
}
