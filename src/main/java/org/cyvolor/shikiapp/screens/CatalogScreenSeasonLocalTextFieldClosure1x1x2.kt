/*
 * Suspending adapter that passes each received string unchanged to the held callback.
 */
package org.cyvolor.shikiapp.screens

internal class CatalogScreenSeasonLocalTextFieldClosure1x1x2(
    private val callback: (String) -> Unit
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        callback(value)
    }
}
