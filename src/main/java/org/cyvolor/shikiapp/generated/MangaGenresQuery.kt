/*
 * Describes a GraphQL query with no variables that fetches the genres for manga entries, with each
 * genre read through the Genres fragment. The client takes the operation text, name and id from
 * the companion constants. The response adapter parses the reply into Data, whose Genre items
 * implement the Genres fragment interface, so they can be used wherever that fragment type is
 * expected.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.MangaGenresQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.generated.selections.MangaGenresQuerySelections

class MangaGenresQuery : Query<MangaGenresQuery.Data> {
  /**
   * The class has no fields, so any two MangaGenresQuery instances are equal, and hashCode depends
   * only on the class, which keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MangaGenresQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = org.cyvolor.shikiapp.generated.type.Query.type
    )
    .selections(MangaGenresQuerySelections.__root)
    .build()
  }

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = Unit

  data class Data(
    val genres: List<Genre>
  ) : Query.Data {
    /**
     * __typename is kept because the document selects it beside the fragment; id and russian
     * fulfil the Genres interface.
     */
    data class Genre(
      val __typename: String,
      override val id: String,
      override val russian: String
    ) : Genres {
      companion object {
        /**
         * The safe cast always succeeds here, because Genre implements Genres, so this returns the
         * receiver itself.
         */
        fun Genre.genres(): Genres? = (this as? Genres)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "64648da130ad8f03da811bec4dded840b448fd1f35c9f5fbfdafdcffee02a66c"

    const val OPERATION_NAME: String = "MangaGenres"

    /**
     * The fragment definition follows the query in the same string, so the server can resolve
     * ...Genres when it parses the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MangaGenres { genres(entryType: Manga) { __typename ...Genres } }  fragment Genres on Genre { id russian }"
  }
}
