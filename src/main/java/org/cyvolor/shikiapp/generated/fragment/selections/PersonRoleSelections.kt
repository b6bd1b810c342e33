/*
 * Describes the PersonRole fragment selection: Russian role names and a required person object
 * that carries __typename and the PersonBasic fields.
 */
package org.cyvolor.shikiapp.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.GraphQLString
import org.cyvolor.shikiapp.generated.type.Person

object PersonRoleSelections {
  /**
   * Private and used only under "person"; the PersonBasic fields apply only when the typename is
   * Person.
   */
  private val __person: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Person",
      possibleTypes = listOf("Person")
    ).selections(
      selections = PersonBasicSelections.__root
    )
    .build()
  )

  /**
   * rolesRu forbids null for both the list and its entries but permits an empty list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rolesRu",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "person",
      type = Person.type.notNull()
    )
    .selections(__person)
    .build()
  )
}
