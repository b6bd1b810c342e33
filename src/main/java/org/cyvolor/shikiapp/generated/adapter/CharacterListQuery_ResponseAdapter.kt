/*
 * Reads the character list query's JSON response into CharacterListQuery.Data and writes such a
 * value back as JSON. Data reads the characters array and hands each element to Character, which
 * hands its poster object to Poster. Each fromJson stores values into nullable locals while
 * walking an object's keys in whatever order they arrive, then builds the result, throwing through
 * missingField for any required key that never came. Each toJson writes the keys in RESPONSE_NAMES
 * order.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.CharacterListQuery

public object CharacterListQuery_ResponseAdapter {
  public object Data : Adapter<CharacterListQuery.Data> {
    /**
     * selectName returns a key's position in this list, and the when branches below are keyed by
     * those positions, so adding or reordering names means moving the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("characters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterListQuery.Data {
      var _characters: List<CharacterListQuery.Data.Character>? = null
      // Only index 0 has a branch, and any other result from selectName ends the loop; a second
      // characters key would overwrite the first list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the enclosing array and obj() opens and closes each element's object, so
          // Character.fromJson only sees name and value pairs.
          0 -> _characters = Character.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing characters key throws through missingField; an empty array still gives a Data
      // with an empty list.
      return CharacterListQuery.Data(
        characters = _characters ?: missingField(reader, "characters")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CharacterListQuery.Data
    ) {
      // The caller must already have the enclosing object open on the writer, since nothing here
      // begins or ends one.
      writer.name("characters")
      Character.obj().list().toJson(writer, customScalarAdapters, value.characters)
    }

    private object Character : Adapter<CharacterListQuery.Data.Character> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian", "poster")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterListQuery.Data.Character {
        var ___typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: CharacterListQuery.Data.Character.Poster? = null
        // For {"name":"A","id":"7",...} selectName yields 2 then 1, filling _name before _id, so
        // key order in the JSON does not matter.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All five keys are required, poster included, so a character lacking any of them stops
        // the parse instead of yielding a partial value.
        return CharacterListQuery.Data.Character(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          name = _name ?: missingField(reader, "name"),
          russian = _russian ?: missingField(reader, "russian"),
          poster = _poster ?: missingField(reader, "poster")
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CharacterListQuery.Data.Character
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
        // poster is written through obj(), so its URLs land in a nested object, the shape
        // Poster.fromJson reads.
        Poster.obj().toJson(writer, customScalarAdapters, value.poster)
      }

      private object Poster : Adapter<CharacterListQuery.Data.Character.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterListQuery.Data.Character.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both URLs are required; a poster object without either throws.
          return CharacterListQuery.Data.Character.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = _mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CharacterListQuery.Data.Character.Poster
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
