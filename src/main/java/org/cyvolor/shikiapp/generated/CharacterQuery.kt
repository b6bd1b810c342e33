/*
 * Describes one GraphQL query for the Apollo client that takes an optional ids string and returns,
 * for each character, a poster URL and a topic id. The client takes the query text, name and id
 * from the companion constants. It writes ids through the variables adapter and parses the reply
 * into the nested Data classes through the response adapter.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.CharacterQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.CharacterQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.selections.CharacterQuerySelections

data class CharacterQuery(
  val ids: String?
) : Query<CharacterQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this query to the variables adapter so that ids is written from this instance;
    // withDefaultValues is forwarded unchanged.
    CharacterQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CharacterQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(CharacterQuerySelections.__root)
    .build()
  }

  /**
   * Follows the selection set: characters is non-null, poster and topic may each be null, and a
   * poster that is present always has originalUrl.
   */
  data class Data(
    val characters: List<Character>
  ) : Query.Data {
    data class Character(
      val poster: Poster?,
      val topic: Topic?
    ) {
      data class Poster(
        val originalUrl: String
      )

      data class Topic(
        val id: String?
      )
    }
  }

  companion object {
    const val OPERATION_ID: String = "682bf03219c860acec0f3644982c6707c81f7c51a04ea40f305d63db7f6a81b6"

    const val OPERATION_NAME: String = "Character"

    /**
     * The getter builds the string on each read. Each ${'$'} yields a literal dollar sign, so $ids
     * stays a GraphQL variable instead of becoming Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Character(${'$'}ids: String) { characters(ids: ${'$'}ids) { poster { originalUrl } topic { id } } }"
  }
}
