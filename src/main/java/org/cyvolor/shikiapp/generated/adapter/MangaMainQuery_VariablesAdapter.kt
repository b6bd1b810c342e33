/*
 * Writes the MangaMainQuery variables as one "id" name followed by value.id as a non-null string,
 * so the caller must already have a JSON object open on the writer.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.MangaMainQuery

public object MangaMainQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MangaMainQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
