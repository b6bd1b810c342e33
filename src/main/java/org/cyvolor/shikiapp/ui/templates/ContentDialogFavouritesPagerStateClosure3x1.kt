/*
 * Returns the number of entries in receiver at the moment it is called, so the count follows later
 * changes to the map.
 */
package org.cyvolor.shikiapp.ui.templates

internal class ContentDialogFavouritesPagerStateClosure3x1(private val receiver: Map<*, *>) : () -> Int {
    override fun invoke(): Int = receiver.size
}
