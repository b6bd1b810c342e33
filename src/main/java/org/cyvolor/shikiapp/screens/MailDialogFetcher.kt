/*
 * Callback that passes a dialog's id, nickname and avatar, in that order, unchanged to the mail
 * manager's getDialog.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserViewModel

internal class MailDialogFetcher(
    private val manager: UserViewModel.MailManager,
) : (Long, String, String) -> Unit {
    override fun invoke(
        id: Long,
        nickname: String,
        avatar: String,
    ) {
        manager.getDialog(id, nickname, avatar)
    }
}
