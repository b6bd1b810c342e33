/*
 * Reads and writes UserRateStatusEnum as a JSON string for Apollo. fromJson takes the next string
 * and passes it to safeValueOf; the !! throws when the JSON holds null. toJson writes the value's
 * rawValue.
 */
package org.cyvolor.shikiapp.generated.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.type.UserRateStatusEnum

public object UserRateStatusEnum_ResponseAdapter : Adapter<UserRateStatusEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRateStatusEnum {
    val rawValue = reader.nextString()!!
    return UserRateStatusEnum.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRateStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
