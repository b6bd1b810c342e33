/*
 * Writes AnimeAiringQuery's variables as one named JSON entry, season.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.AnimeAiringQuery

public object AnimeAiringQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeAiringQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name is written before its value, and season is emitted even when null, as a JSON null.
    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)
  }
}
