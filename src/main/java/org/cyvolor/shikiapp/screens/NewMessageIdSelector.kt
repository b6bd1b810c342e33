/*
 * Casts the item to Dialog and returns its id; a non-Dialog item throws ClassCastException.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.Dialog

internal object NewMessageIdSelector : (Any) -> Long {
    override fun invoke(item: Any): Long {
        val dialog = item as Dialog
        return dialog.id
    }
}
