/*
 * Reads and writes OrderEnum as a JSON string for Apollo. fromJson passes the next string to
 * safeValueOf, and the !! throws on a JSON null. toJson writes the value's rawValue.
 */
package org.cyvolor.shikiapp.generated.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.type.OrderEnum

public object OrderEnum_ResponseAdapter : Adapter<OrderEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderEnum {
    val rawValue = reader.nextString()!!
    return OrderEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderEnum,
  ) {
    writer.value(value.rawValue)
  }
}
