/*
 * Converts the JSON response of CharacterQuery to and from nested CharacterQuery.Data objects,
 * with one adapter object per level: Data holds a list of Character, and each Character holds an
 * optional Poster and an optional Topic. Each fromJson loops over selectName, stores each value by
 * its index in RESPONSE_NAMES, and then builds the result, calling missingField for required
 * fields that are still null. Each toJson writes the same keys in a fixed order and hands nested
 * levels to the obj(), list() and nullable() wrappers, so Data's adapter drives the whole tree.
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
import org.cyvolor.shikiapp.generated.CharacterQuery

public object CharacterQuery_ResponseAdapter {
  public object Data : Adapter<CharacterQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must match these
     * indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("characters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterQuery.Data {
      var _characters: List<CharacterQuery.Data.Character>? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value; any
      // selectName result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _characters = Character.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a characters key leaves _characters null and goes to missingField; an
      // empty array still yields an empty list.
      return CharacterQuery.Data(
        characters = _characters ?: missingField(reader, "characters")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CharacterQuery.Data
    ) {
      writer.name("characters")
      Character.obj().list().toJson(writer, customScalarAdapters, value.characters)
    }

    private object Character : Adapter<CharacterQuery.Data.Character> {
      /**
       * Index 0 is poster and index 1 is topic, matching the when branches in fromJson.
       */
      public val RESPONSE_NAMES: List<String> = listOf("poster", "topic")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          CharacterQuery.Data.Character {
        var _poster: CharacterQuery.Data.Character.Poster? = null
        var _topic: CharacterQuery.Data.Character.Topic? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _poster = Poster.obj().nullable().fromJson(reader,
                customScalarAdapters)
            1 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both fields are nullable, so a missing or null key gives null; for example,
        // {"topic":{"id":"7"}} yields Character(poster = null, topic = Topic(id = "7")).
        return CharacterQuery.Data.Character(
          poster = _poster,
          topic = _topic
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CharacterQuery.Data.Character
      ) {
        // Keys are written even when their values are null, so a null poster is emitted as
        // "poster": null rather than left out.
        writer.name("poster")
        Poster.obj().nullable().toJson(writer, customScalarAdapters,
            value.poster)
        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
      }

      private object Poster : Adapter<CharacterQuery.Data.Character.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CharacterQuery.Data.Character.Poster {
          var _originalUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl =
                  StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // originalUrl is required: a Poster object without it goes to missingField, while a null
          // poster object is handled one level up by nullable() in Character.
          return CharacterQuery.Data.Character.Poster(
            originalUrl = _originalUrl ?: missingField(reader, "originalUrl")
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CharacterQuery.Data.Character.Poster
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
        }
      }

      private object Topic : Adapter<CharacterQuery.Data.Character.Topic> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CharacterQuery.Data.Character.Topic {
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // NullableStringAdapter accepts JSON null, so id is null both when the key is absent
              // and when its value is null.
              0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CharacterQuery.Data.Character.Topic(
            id = _id
          )
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: CharacterQuery.Data.Character.Topic
        ) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }
    }
  }
}
