/*
 * Writes the query's page, limit and search variables as JSON name and value pairs, always all
 * three and in this order.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.shikiapp.generated.CharacterListQuery

public object CharacterListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CharacterListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // A null variable is written as an explicit JSON null, not left out; page and limit go through
    // the untyped adapter, so they are written according to their runtime type.
    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
  }
}
