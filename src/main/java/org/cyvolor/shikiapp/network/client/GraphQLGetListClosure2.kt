/*
 * Defers mapping an already fetched query result until this suspend function is invoked.
 */
package org.cyvolor.shikiapp.network.client

import com.apollographql.apollo.api.Query
import kotlinx.coroutines.CoroutineScope

internal class GraphQLGetListClosure2<T>(
    private val response: Query.Data,
    private val mapper: (Query.Data) -> T
) : suspend (CoroutineScope) -> T {
    /**
     * The scope goes unused, and the mapper runs again on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): T {
        return mapper(response)
    }
}
