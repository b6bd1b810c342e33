/*
 * Writes CharacterQuery's one variable, ids, under the "ids" key of the variables JSON through the
 * given writer.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.CharacterQuery

public object CharacterQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CharacterQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key is always written, and a null ids becomes JSON null rather than being left out.
    writer.name("ids")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ids)
  }
}
