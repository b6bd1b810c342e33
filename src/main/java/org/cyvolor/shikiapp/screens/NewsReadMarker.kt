/*
 * Callback that forwards an id and its Int isRead value unchanged to the mail manager's markRead.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserViewModel

internal class NewsReadMarker(
    private val manager: UserViewModel.MailManager,
) : (Long, Int) -> Unit {
    override fun invoke(
        id: Long,
        isRead: Int,
    ) {
        manager.markRead(id, isRead)
    }
}
