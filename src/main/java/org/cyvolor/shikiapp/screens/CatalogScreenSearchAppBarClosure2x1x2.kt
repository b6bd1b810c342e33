/*
 * Calls onSearch with the pair's second string only when it differs from the first.
 */
package org.cyvolor.shikiapp.screens

internal class CatalogScreenSearchAppBarClosure2x1x2(
    private val onSearch: (String) -> Unit
) : suspend (Pair<String, String>) -> Unit {
    override suspend fun invoke(pair: Pair<String, String>) {
        val (_, newQuery) = pair
        if (pair.first != newQuery) onSearch(newQuery)
    }
}
