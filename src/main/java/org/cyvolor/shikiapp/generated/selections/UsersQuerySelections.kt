/*
 * Describes the compiled Apollo selection tree for a users query: one root field takes limit, page
 * and search from operation variables and selects id, nickname and avatarUrl for each user.
 */
package org.cyvolor.shikiapp.generated.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import org.cyvolor.shikiapp.generated.type.Query

object UsersQuerySelections {
    /**
     * Non-null per-user fields. This is declared before __root because object properties
     * initialise in order and __root reads this list.
     */
    private val __users: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = org.cyvolor.shikiapp.generated.type.GraphQLID.type.notNull())
        .build(),
        CompiledField.Builder(name = "nickname", type = org.cyvolor.shikiapp.generated.type.GraphQLString.type.notNull())
        .build(),
        CompiledField.Builder(name = "avatarUrl", type = org.cyvolor.shikiapp.generated.type.GraphQLString.type.notNull())
        .build()
    )

    /**
     * Non-null list of non-null User; each argument is bound to a variable of the same name, not
     * to a literal.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "users", type = org.cyvolor.shikiapp.generated.type.User.type.notNull().list().notNull())
        .arguments(listOf(
                CompiledArgument.Builder(Query.__users_limit).value(CompiledVariable(name = "limit")).build(),
                CompiledArgument.Builder(Query.__users_page).value(CompiledVariable(name = "page")).build(),
                CompiledArgument.Builder(Query.__users_search).value(CompiledVariable(name = "search")).build()
            ))
        .selections(__users)
        .build()
    )
}
