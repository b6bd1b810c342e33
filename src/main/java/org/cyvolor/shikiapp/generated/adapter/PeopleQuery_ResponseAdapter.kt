/*
 * Converts the people query response between JSON and PeopleQuery.Data, with one nested adapter
 * per object level: Data holds a list that Person reads, and each Person holds an optional poster
 * that Poster reads. Each fromJson loop asks selectName which known field comes next and stores
 * its value in a nullable local. The loop ends when selectName returns an index outside
 * RESPONSE_NAMES. It then builds the model and calls missingField for any required field it never
 * saw. Each toJson writes the same names in a fixed order, and obj() around the nested adapters
 * opens and closes their JSON objects.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.PeopleQuery

public object PeopleQuery_ResponseAdapter {
  public object Data : Adapter<PeopleQuery.Data> {
    /**
     * A name's position here is the index matched in fromJson's when branches, so reordering this
     * list means reordering those branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("people")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data {
      var _people: List<PeopleQuery.Data.Person>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated "people" key overwrites the earlier list, so the last one wins.
          0 -> _people = Person.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so an absent "people" key throws instead of producing a
      // list; an empty JSON array still yields an empty list.
      return PeopleQuery.Data(
        people = _people ?: missingField(reader, "people")
      )
    }

    /**
     * Only the name/value pair is written here; the enclosing braces come from whoever calls this
     * adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleQuery.Data
    ) {
      writer.name("people")
      Person.obj().list().toJson(writer, customScalarAdapters, value.people)
    }

    private object Person : Adapter<PeopleQuery.Data.Person> {
      /**
       * The order must match the when indices in fromJson below: 0 is __typename and 4 is poster.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data.Person {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: PeopleQuery.Data.Person.Poster? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            // russian and poster have no missingField fallback, so a missing key or a JSON null
            // both leave them null.
            3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example, {"__typename":"Person","id":"5","name":"A"} gives russian = null and poster
        // = null, while dropping "name" throws from missingField.
        return PeopleQuery.Data.Person(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian,
          poster = _poster
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PeopleQuery.Data.Person
      ) {
        // All five names are always written, and a null russian or poster is emitted as JSON null
        // rather than left out.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("russian")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.russian)
        writer.name("poster")
        Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
      }

      /**
       * Reached only through Person's nullable poster field, so a null poster never gets here.
       */
      private object Poster : Adapter<PeopleQuery.Data.Person.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleQuery.Data.Person.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both URLs are required, so a poster object that lacks either one throws even though
          // the poster itself may be null.
          return PeopleQuery.Data.Person.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: PeopleQuery.Data.Person.Poster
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
