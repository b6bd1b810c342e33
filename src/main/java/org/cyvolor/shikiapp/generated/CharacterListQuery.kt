/*
 * Describes the CharacterList operation, a paged character search. The page, limit and search
 * values are written through the variables adapter, and the response adapter parses the reply into
 * Data, whose characters carry only the CharacterBasic fields. The text defines that one fragment
 * because it is the only spread.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.CharacterListQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.CharacterListQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.CharacterBasic
import org.cyvolor.shikiapp.generated.selections.CharacterListQuerySelections

/**
 * page and limit are typed Any? because PositiveInt is a custom scalar, while search stays a plain
 * String?. The constructor order matches the order of the variable declarations in the document.
 */
data class CharacterListQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
) : Query<CharacterListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CharacterListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CharacterListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(CharacterListQuerySelections.__root)
    .build()
  }

  /**
   * characters is non-null but may hold zero entries, so callers need no null check yet must
   * handle an empty page.
   */
  data class Data(
    val characters: List<Character>,
  ) : Query.Data {
    data class Character(
      val __typename: String,
      override val id: String,
      override val name: String,
      override val russian: String,
      override val poster: Poster,
    ) : CharacterBasic {
      companion object {
        /**
         * The cast never yields null, since Character implements CharacterBasic.
         */
        fun Character.characterBasic(): CharacterBasic? = this as? CharacterBasic
      }

      data class Poster(
        override val originalUrl: String,
        override val mainUrl: String,
      ) : CharacterBasic.Poster
    }
  }

  companion object {
    const val OPERATION_ID: String = "d8a069c526573965330927a8ef8bd3e72cb651d86eca5b383133a85dac6c7db4"

    const val OPERATION_NAME: String = "CharacterList"

    /**
     * Each ${'$'} writes the literal dollar sign of a variable reference, because a bare $ would
     * start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CharacterList(${'$'}page: PositiveInt, ${'$'}limit: PositiveInt, ${'$'}search: String) { characters(page: ${'$'}page, limit: ${'$'}limit, search: ${'$'}search) { __typename ...CharacterBasic } }  fragment CharacterBasic on Character { id name russian poster { originalUrl mainUrl } }"
  }
}
