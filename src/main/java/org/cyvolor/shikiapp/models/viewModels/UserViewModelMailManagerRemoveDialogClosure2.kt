/*
 * Deletes the dialog with the user whose id is held in the mail manager's state. The outcome is
 * reported as a string resource sent through the manager's channel, and the manager's data is
 * reloaded afterwards.
 */
package org.cyvolor.shikiapp.models.viewModels

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.network.client.Network

internal class UserViewModelMailManagerRemoveDialogClosure2(
    private val manager: UserViewModel.MailManager,
    private val model: UserViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                val userId = manager.state.value.userId
                val response = Network.profile.deleteUserDialog(userId)

                // Only status OK counts as success, so any other status, such as No Content, sends
                // the failure text.
                if (response.status == HttpStatusCode.OK) {
                    // The state is changed before the success text is sent.
                    model.updateState { it.copy(dialogState = UserDialogState.DialogAll) }
                    manager._dialogDeleteError.send(R.string.text_successfully_deleted_dialog)
                } else {
                    manager._dialogDeleteError.send(R.string.text_unsuccessfully_deleted_dialog)
                }

            } catch (e: Exception) {
                // A thrown exception sends the same failure text as a non-OK status.
                manager._dialogDeleteError.send(R.string.text_unsuccessfully_deleted_dialog)
            }

        } finally {
            // This runs on success, on failure and after an exception, so the data is reloaded
            // every time.
            manager.loadData()
        }
    }
}
