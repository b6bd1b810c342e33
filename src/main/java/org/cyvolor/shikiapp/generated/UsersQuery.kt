/*
 * Describes the GraphQL Users operation, a paged user search: UsersQuery_VariablesAdapter writes
 * the three constructor values, and UsersQuery_ResponseAdapter parses the reply into Data, a list
 * of User records. id(), document() and name() return the values kept in the companion object.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.UsersQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.UsersQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.selections.UsersQuerySelections

/**
 * page and limit map to the PositiveInt scalar in the document, so they are typed Any? and written
 * through the CustomScalarAdapters passed in, while search is a plain String.
 */
data class UsersQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
) : Query<UsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UsersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type =
      org.cyvolor.shikiapp.generated.type.Query.type).selections(UsersQuerySelections.__root).build()

  data class Data(
    val users: List<User>,
  ) : Query.Data {
    // Unlike PeopleQuery's Person, User declares its fields directly, because the document selects
    // id, nickname and avatarUrl with no fragment.
    data class User(
      val id: String,
      val nickname: String,
      val avatarUrl: String,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "25cae5f9f1d16e3042f21ef87d404110616dd0bdfad6ed2c7c6f61f2b60882ff"

    const val OPERATION_NAME: String = "Users"

    val OPERATION_DOCUMENT: String
      get() = "query Users(${'$'}page: PositiveInt, ${'$'}limit: PositiveInt, ${'$'}search: String) { users(page: ${'$'}page, limit: ${'$'}limit, search: ${'$'}search) { id nickname avatarUrl } }"
  }
}
