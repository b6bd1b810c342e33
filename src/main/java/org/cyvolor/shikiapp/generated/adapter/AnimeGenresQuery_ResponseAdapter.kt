/*
 * Converts the genres query's response between JSON and the generated Data and Genre types. Data
 * handles the top-level "genres" key and passes each array element to the nested Genre adapter,
 * wrapped by obj() for the object braces and list() for the array. Both fromJson methods follow
 * one pattern: selectName returns the index of the next known key in RESPONSE_NAMES, the matching
 * branch stores that value, and any other index ends the loop. toJson writes the keys back in list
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
import org.cyvolor.shikiapp.generated.AnimeGenresQuery

public object AnimeGenresQuery_ResponseAdapter {
  public object Data : Adapter<AnimeGenresQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeGenresQuery.Data {
      // Stays null until the "genres" key is read; if it never appears, missingField is reached
      // below and Data is not built.
      var _genres: List<AnimeGenresQuery.Data.Genre>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AnimeGenresQuery.Data(
        genres = _genres ?: missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeGenresQuery.Data
    ) {
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }

    private object Genre : Adapter<AnimeGenresQuery.Data.Genre> {
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeGenresQuery.Data.Genre {
        var ___typename: String? = null
        var _id: String? = null
        var _russian: String? = null
        while (true) {
          // The branch numbers are positions in RESPONSE_NAMES, so the list and these branches
          // must change together; a key seen twice keeps its last value.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Every Genre field is required: for input with "id" and "russian" but no "__typename",
        // ___typename is still null here and missingField is called for "__typename".
        return AnimeGenresQuery.Data.Genre(
          __typename = ___typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          russian = _russian ?: missingField(reader, "russian")
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeGenresQuery.Data.Genre
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("russian")
        StringAdapter.toJson(writer, customScalarAdapters, value.russian)
      }
    }
  }
}
