/*
 * Exposes a dialog's id as a function object returning Any.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.Dialog

internal object DialogIdAccessor : (Dialog) -> Any {
    override fun invoke(dialog: Dialog): Any =
        dialog.id
}
