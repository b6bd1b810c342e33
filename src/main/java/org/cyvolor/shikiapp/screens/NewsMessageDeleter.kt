/*
 * Callback that forwards a Long message id unchanged to the mail manager's deleteMessage.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserViewModel

internal class NewsMessageDeleter(
    private val manager: UserViewModel.MailManager,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        manager.deleteMessage(id)
    }
}
