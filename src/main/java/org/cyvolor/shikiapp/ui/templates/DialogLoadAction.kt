/*
 * Turns a dialog into a no-argument action that calls getDialog with the dialog's user id,
 * nickname and avatar, in that order.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.Dialog

internal class DialogLoadAction(
    private val getDialog: (Long, String, String) -> Unit,
    private val dialog: Dialog,
) : () -> Unit {
    override fun invoke() =
        getDialog(dialog.userId, dialog.userNickname, dialog.userAvatar)
}
