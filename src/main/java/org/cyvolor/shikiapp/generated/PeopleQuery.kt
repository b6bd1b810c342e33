/*
 * Describes the GraphQL People operation: the constructor holds its six variables,
 * serializeVariables hands them to PeopleQuery_VariablesAdapter to be written as JSON, and
 * adapter() parses the reply into Data through PeopleQuery_ResponseAdapter. id(), document() and
 * name() return the id, query text and name kept in the companion object. Each returned person
 * carries the PersonBasic fragment fields, so Person and Poster implement the fragment interfaces.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.PeopleQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.adapter.PeopleQuery_VariablesAdapter
import org.cyvolor.shikiapp.generated.fragment.PersonBasic
import org.cyvolor.shikiapp.generated.selections.PeopleQuerySelections

/**
 * page and limit are typed Any? because the document declares them as the PositiveInt scalar, so
 * their values are written through the CustomScalarAdapters passed to serializeVariables.
 */
data class PeopleQuery(
  val page: Any?,
  val limit: Any?,
  val search: String?,
  val isSeyu: Boolean?,
  val isProducer: Boolean?,
  val isMangaka: Boolean?,
) : Query<PeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PeopleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PeopleQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema Query type, and carries the selection tree
   * from PeopleQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type =
      org.cyvolor.shikiapp.generated.type.Query.type).selections(PeopleQuerySelections.__root).build()

  data class Data(
    val people: List<Person>,
  ) : Query.Data {
    data class Person constructor(
      public val __typename: String,
      public override val id: String,
      public override val name: String,
      public override val russian: String?,
      public override val poster: Poster?,
    ) : PersonBasic {
      companion object {
        /**
         * Person implements PersonBasic, so this returns the receiver itself rather than null.
         */
        public fun Person.personBasic(): PersonBasic? = if (this is PersonBasic) this else null
      }

      data class Poster(
        public override val originalUrl: String,
        public override val mainUrl: String,
      ) : PersonBasic.Poster
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "c243014cd69639090456c06ec90e76ff62793fa15bdda80c4a56487bb366b976"

    const val OPERATION_NAME: String = "People"

    /**
     * ${'$'} puts in a literal dollar sign, since a bare $ would start Kotlin string
     * interpolation; the text reads query People($page: PositiveInt, ...).
     */
    val OPERATION_DOCUMENT: String
      get() = "query People(${'$'}page: PositiveInt, ${'$'}limit: PositiveInt, ${'$'}search: String, ${'$'}isSeyu: Boolean, ${'$'}isProducer: Boolean, ${'$'}isMangaka: Boolean) { people(page: ${'$'}page, limit: ${'$'}limit, search: ${'$'}search, isSeyu: ${'$'}isSeyu, isProducer: ${'$'}isProducer, isMangaka: ${'$'}isMangaka) { __typename ...PersonBasic } }  fragment PersonBasic on Person { id name russian poster { originalUrl mainUrl } }"
  }
}
