/*
 * Wraps the mail manager as a no-argument callback that triggers its loadData.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.viewModels.UserViewModel

internal class MailReloader(
    private val manager: UserViewModel.MailManager,
) : () -> Unit {
    override fun invoke() {
        manager.loadData()
    }
}
