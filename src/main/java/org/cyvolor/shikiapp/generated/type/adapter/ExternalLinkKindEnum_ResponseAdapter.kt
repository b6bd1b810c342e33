/*
 * Reads and writes ExternalLinkKindEnum as a JSON string for Apollo. fromJson takes the next
 * string and passes it to safeValueOf; the !! throws when the JSON holds null. toJson writes the
 * value's rawValue.
 */
package org.cyvolor.shikiapp.generated.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.type.ExternalLinkKindEnum

public object ExternalLinkKindEnum_ResponseAdapter : Adapter<ExternalLinkKindEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinkKindEnum {
    val rawValue = reader.nextString()!!
    return ExternalLinkKindEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExternalLinkKindEnum,
  ) {
    writer.value(value.rawValue)
  }
}
