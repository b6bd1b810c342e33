/*
 * Serializes the anime list query's twelve variables into a writer whose enclosing object is
 * already open, one name followed by one value each, in alphabetical order by name. Every variable
 * is written unconditionally, so a null value becomes an explicit JSON null instead of a missing
 * key.
 */
package org.cyvolor.shikiapp.generated.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import org.cyvolor.shikiapp.generated.AnimeListQuery
import org.cyvolor.shikiapp.generated.type.adapter.OrderEnum_ResponseAdapter

public object AnimeListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AnimeListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("duration")
    // NullableAnyAdapter writes whatever value the field holds, such as a number, string or list,
    // in its plain JSON form, without type conversion.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.duration)

    writer.name("genre")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.genre)

    writer.name("kind")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.kind)

    writer.name("limit")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("order")
    // order is the one enum-typed variable; nullable() lets a null order through as JSON null
    // before the enum adapter is called.
    OrderEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.order)

    writer.name("page")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("rating")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rating)

    writer.name("score")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)

    writer.name("search")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)

    writer.name("season")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.season)

    writer.name("status")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.status)

    writer.name("studio")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)
  }
}
