package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserViewModel

internal class MailReadMarker2(
    private val manager: UserViewModel.MailManager,
) : (Long, Int) -> Unit {
    override fun invoke(
        id: Long,
        index: Int,
    ) {
        manager.markRead(id, index)
    }
}
