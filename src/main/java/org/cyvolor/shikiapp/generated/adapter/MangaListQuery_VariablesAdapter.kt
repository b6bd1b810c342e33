/*
 * Writes the ten MangaListQuery variables as name/value pairs into a JSON object that the caller
 * has already opened, in alphabetical order by name. Each variable is written unconditionally, so
 * a null property appears as JSON null instead of being left out.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import org.cyvolor.shikiapp.generated.MangaListQuery
import org.cyvolor.shikiapp.generated.type.adapter.OrderEnum_ResponseAdapter

public object MangaListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MangaListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("genre")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)

    writer.name("kind")
    // kind, limit, page, season and status all go through NullableAnyAdapter, so their runtime
    // values are written generically rather than through a typed adapter.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.kind)

    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("order")
    // order is encoded by the enum adapter, wrapped in nullable() so that a null order writes JSON
    // null.
    OrderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)

    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("publisher")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.publisher)

    writer.name("score")
    // score is written through NullableIntAdapter, which writes a null score as JSON null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)

    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)

    writer.name("status")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
