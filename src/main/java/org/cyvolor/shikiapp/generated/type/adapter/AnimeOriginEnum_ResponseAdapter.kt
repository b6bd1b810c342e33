/*
 * Reads and writes AnimeOriginEnum as a JSON string for Apollo. fromJson takes the next string and
 * hands it to safeValueOf; the !! throws on a JSON null. toJson writes the value's rawValue back.
 */
package org.cyvolor.shikiapp.generated.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.type.AnimeOriginEnum

public object AnimeOriginEnum_ResponseAdapter : Adapter<AnimeOriginEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeOriginEnum {
    val rawValue = reader.nextString()!!
    return AnimeOriginEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnimeOriginEnum,
  ) {
    writer.value(value.rawValue)
  }
}
