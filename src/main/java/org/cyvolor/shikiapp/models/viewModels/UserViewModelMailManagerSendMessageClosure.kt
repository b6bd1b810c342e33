/*
 * Sends a private message and shows it in the list before the server replies. The request is built
 * from the stored user id and the id in the manager's state. A local dialog entry marked in
 * process is put at the front of the manager's new messages. After the network call, that entry is
 * found again by its id and marked as done or failed, and the manager's data is reloaded.
 */
package org.cyvolor.shikiapp.models.viewModels

import io.ktor.http.HttpStatusCode
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.data.MessageToSend
import org.cyvolor.shikiapp.models.data.MessageToSendShort
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.HtmlParser
import org.cyvolor.shikiapp.utils.convertDate

internal class UserViewModelMailManagerSendMessageClosure(
    private val message: String,
    private val manager: UserViewModel.MailManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messageModel = MessageToSend(
            broadcast = "false",
            message = MessageToSendShort(
                body = message,
                kind = "Private",
                fromId = preferences.userId,
                toId = manager.state.value.userId
            )
        )
        val localDialog = Dialog(
            id = -(manager._newMessages.value.size - 1).toLong(),
            authorId = preferences.userId,
            authorNickname = "",
            authorImage = "",
            lastMessage = HtmlParser.parseComment(messageModel.message.body),
            date = OffsetDateTime.now().convertDate(),
            isFromCurrentUser = true,
            isInProcess = true,
            isFailed = false
        )
        // Prepending the entry puts the newest message first.
        manager._newMessages.update { listOf(localDialog) + it }
        try {
            val response = Network.profile.sendMessage(messageModel)
            // Only a Created status clears the in-process flag. Any other status leaves the entry
            // unchanged.
            if (response.status == HttpStatusCode.Created) {
                // The id captured in localDialog is used to find the entry again, because other
                // updates may have changed the list in the meantime.
                manager._newMessages.update { list ->
                    list.map { if (it.id == localDialog.id) it.copy(isInProcess = false) else it }
                }
            }

        } catch (e: Exception) {
            // On an exception the entry stops loading and is flagged as failed.
            manager._newMessages.update { list ->
                list.map { if (it.id == localDialog.id) it.copy(isInProcess = false, isFailed = true) else it }
            }
        } finally {
            // The reload runs whatever the outcome of the send.
            manager.loadData()
        }
    }
}
