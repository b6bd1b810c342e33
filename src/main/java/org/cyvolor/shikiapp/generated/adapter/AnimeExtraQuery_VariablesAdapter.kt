/*
 * Serializes the query's variables by writing one JSON field, "id", holding the query's id string
 * through StringAdapter, into a writer whose enclosing object is already open.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.AnimeExtraQuery

public object AnimeExtraQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeExtraQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
