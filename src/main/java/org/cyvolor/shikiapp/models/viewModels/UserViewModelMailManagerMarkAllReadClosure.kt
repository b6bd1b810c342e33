/*
 * Marks every message of the current mail type as read on the server and tracks which shown
 * messages are waiting on that request. Unread messages from the given snapshot are first flagged
 * as MarkingRead in a loading state, and then the profile API is called for the type held in the
 * manager's state. Every outcome clears the flag map again. Only an OK response also invalidates
 * the matching paging source, so the list reloads with the server's read state.
 */
package org.cyvolor.shikiapp.models.viewModels

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.shikiapp.models.ui.list.Message
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.utils.enums.MessageType

internal class UserViewModelMailManagerMarkAllReadClosure(
    private val manager: UserViewModel.MailManager,
    private val items: List<Message>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Получает все непрочитанные сообщения из [items].
     * Заполняет [manager._updatingNotificationMap] всеми значениями ключ:[Message.id] значение:[UserViewModel.NotificationUpdateType.MarkingRead]
     * Делает запрос, отметить все сообщения текущего типа как прочитанное; при ошибке очищает [manager._updatingNotificationMap].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only messages whose read value is exactly false are flagged, so a null read state is
        // skipped. Assigning the map replaces any earlier entries, including Deleting ones.
        manager._updatingNotificationMap.value = items.filter { it.read.value == false }.associate { msg ->
            msg.id to UserViewModel.NotificationUpdateType.MarkingRead(AsyncData.Loading)
        }

        // The type is read once, so the request and the later invalidation use the same type even
        // if the state changes during the call.
        val type = manager._state.value.messageType

        // A thrown request clears the flags and returns without invalidating, so the items fall
        // back to their previous read state.
        val response = try {
            Network.profile.markAllRead(type)
        } catch (e: Exception) {
            manager._updatingNotificationMap.update { emptyMap() }
            return
        }

        try {
            if (response.status == HttpStatusCode.OK) {
                manager._updatingNotificationMap.update { emptyMap() }

                // Other message types have no paging source to reload here.
                when (type) {
                    MessageType.NEWS ->
                        manager._newsPagingSource?.invalidate()

                    MessageType.NOTIFICATIONS ->
                        manager._notificationsPagingSource?.invalidate()

                    else -> {}
                }
            } else {
                manager._updatingNotificationMap.update { emptyMap() }
            }
        } catch (_: Exception) {
        }
    }
}
