/*
 * Defines a GraphQL query for anime genres that takes no variables, for use with the Apollo
 * client. It supplies the operation text, name and id from companion constants, and an adapter
 * that parses the response into Data. Data holds a list of Genre objects, each of which implements
 * the Genres fragment interface.
 */
package org.cyvolor.shikiapp.generated

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.cyvolor.shikiapp.generated.adapter.AnimeGenresQuery_ResponseAdapter
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.generated.selections.AnimeGenresQuerySelections

public class AnimeGenresQuery : Query<AnimeGenresQuery.Data> {
  /**
   * Equality depends only on the runtime class, because the query carries no variables; hashCode
   * matches this so that all instances hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Suppress("OVERRIDE_DEPRECATION")
  public override fun adapter(): Adapter<Data> = AnimeGenresQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = org.cyvolor.shikiapp.generated.type.Query.type
  )
    .selections(AnimeGenresQuerySelections.__root)
    .build()

  /**
   * Left empty because the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public data class Data(
    public val genres: List<Genre>,
  ) : Query.Data {
    public data class Genre(
      public val __typename: String,
      override val id: String,
      override val russian: String,
    ) : Genres {
      public companion object {
        /**
         * Genre always implements Genres, so this check returns the receiver and the null branch
         * is never taken.
         */
        public fun Genre.genres(): org.cyvolor.shikiapp.generated.fragment.Genres? {
            if (this is org.cyvolor.shikiapp.generated.fragment.Genres) {
              return this
            } else {
            return null
          }
        }
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "12b6d7fc3b3f69f5d4dba5d7584db8c552a234ea4f39b9ec177fd3deb24f12c9"

    /**
     * The fragment definition follows the query in the same string so that the server receives
     * both together.
     */
    public val OPERATION_DOCUMENT: String = "query AnimeGenres { genres(entryType: Anime) { __typename ...Genres } }  fragment Genres on Genre { id russian }"

    public const val OPERATION_NAME: String = "AnimeGenres"
  }
}
