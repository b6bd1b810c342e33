/*
 * Converts the JSON result of the manga list query into MangaListQuery.Data, and writes such a
 * value back to JSON. Data reads the top-level "mangas" array and hands each element to the
 * private Manga adapter. Manga passes its nested poster and airedOn objects to Poster and AiredOn.
 * Every fromJson works the same way: each field starts as null, and a selectName loop fills the
 * fields in whatever order the keys arrive. The constructor call then throws through missingField
 * for any required field that is still null. Every toJson writes the fields in RESPONSE_NAMES
 * order and writes no object braces of its own; nested objects get their braces through obj().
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
import org.cyvolor.shikiapp.generated.MangaListQuery
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.generated.type.MangaStatusEnum
import org.cyvolor.shikiapp.generated.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.shikiapp.generated.type.adapter.MangaStatusEnum_ResponseAdapter

public object MangaListQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query result. The nested adapters below are private, so they are
   * reached only through this one.
   */
  public object Data : Adapter<MangaListQuery.Data> {
    /**
     * Keys this adapter recognizes. selectName returns a position in this list, so the when
     * branches below must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mangas")

    /**
     * The reader must already be inside the response object, because the loop begins by reading
     * key names. If "mangas" occurs twice, the later array replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data {
      var _mangas: List<MangaListQuery.Data.Manga>? = null
      while (true) {
        // Any result other than 0 ends the loop, so reading stops once selectName gives no further
        // matching key.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object. obj() consumes its braces, and Manga reads the keys
          // between them.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the mangas key is absent, _mangas stays null and missingField throws; the result is
      // never an empty list in that case. An empty JSON array gives an empty list.
      return MangaListQuery.Data(
        mangas = _mangas ?: missingField(reader, "mangas")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MangaListQuery.Data
    ) {
      // Writes only the name/value pair. The caller supplies the enclosing braces.
      writer.name("mangas")
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
    }

    private object Manga : Adapter<MangaListQuery.Data.Manga> {
      /**
       * The order here matches branches 0 to 8 below and the write order in toJson.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster", "score", "status", "kind", "airedOn")

      /**
       * score and airedOn are the only nullable fields. For those two, a JSON null and an absent
       * key both end up as null, while an absent required key makes missingField throw.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: MangaListQuery.Data.Manga.Poster? = null
        var _score: Double? = null
        var _status: MangaStatusEnum? = null
        var _kind: MangaKindEnum? = null
        var _airedOn: MangaListQuery.Data.Manga.AiredOn? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            // NullableDoubleAdapter accepts JSON null. For example, "score": null gives _score =
            // null, which the constructor takes unchanged.
            5 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            // status and kind are decoded by the enum adapters without nullable(), and the
            // constructor below requires both.
            6 -> _status = MangaStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            7 -> _kind = MangaKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
            // nullable() turns a JSON null into a null AiredOn. Any other value is read as an
            // object through obj().
            8 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Arguments are evaluated in order, so when several required keys are missing, the first
        // one in this list is the one reported. For example, if both id and kind are missing, "id"
        // is reported.
        return MangaListQuery.Data.Manga(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster"),
          score = _score,
          status = _status ?: missingField(reader, "status"),
          kind = _kind ?: missingField(reader, "kind"),
          airedOn = _airedOn
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MangaListQuery.Data.Manga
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
        // poster is written without nullable() because the field is required. airedOn below keeps
        // nullable(), so a null value is written as JSON null.
        Poster.obj().toJson(writer, customScalarAdapters, value.poster)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("status")
        MangaStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("kind")
        MangaKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
      }

      private object Poster : Adapter<MangaListQuery.Data.Manga.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        /**
         * Both URLs are required. A missing originalUrl is reported before a missing mainUrl.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaListQuery.Data.Manga.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaListQuery.Data.Manga.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      private object AiredOn : Adapter<MangaListQuery.Data.Manga.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        /**
         * date is kept as an untyped value from NullableAnyAdapter, so whatever JSON shape arrives
         * is stored as it is and may be null. An object without a date key also yields date = null
         * rather than an error.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaListQuery.Data.Manga.AiredOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return MangaListQuery.Data.Manga.AiredOn(
            date = _date
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: MangaListQuery.Data.Manga.AiredOn
        ) {
          writer.name("date")
          // Written through the same untyped adapter that fromJson used to read it.
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }
    }
  }
}
