/*
 * Reads and writes AnimeKindEnum as a JSON string for Apollo. fromJson takes the next string and
 * passes it to safeValueOf; the !! throws on a JSON null. toJson writes the value's rawValue.
 */
package org.cyvolor.shikiapp.generated.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.type.AnimeKindEnum

public object AnimeKindEnum_ResponseAdapter : Adapter<AnimeKindEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeKindEnum {
    val rawValue = reader.nextString()!!
    return AnimeKindEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnimeKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
