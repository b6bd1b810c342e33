package org.cyvolor.shikiapp.models.viewModels

import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.AsyncData

internal class UserViewModelMailManagerMarkReadClosure(
    private val manager: UserViewModel.MailManager,
    private val id: Long,
    private val isRead: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Добавляет для [id] значение [UserViewModel.NotificationUpdateType.MarkingRead] в [manager._updatingNotificationMap]
     * Отмечает по [id] сообщение прочитанным или не прочитанным
     */
    override suspend fun invoke(scope: CoroutineScope) {
        setMarkReadAsyncState(AsyncData.Loading)

        val response = try {
            Network.profile.markRead(id, isRead)
        } catch (_: Exception) {
            removeEntry()
            return
        }

        try {
            if (response.status == HttpStatusCode.OK) {
                setMarkReadAsyncState(AsyncData.Success(isRead == 1))
            } else {
                removeEntry()
            }
        } catch (_: Exception) {
            removeEntry()
        }
    }

    /**
     * Удаляет из [manager._updatingNotificationMap] значение с ключом [id]
     */
    private fun removeEntry() {
        manager._updatingNotificationMap.update { it - id }
    }

    /**
     * Добавляет для [id] значение [status] в [manager._updatingNotificationMap]
     */
    private fun setMarkReadAsyncState(status: AsyncData<Boolean>) {
        manager._updatingNotificationMap.update {
            it + (id to UserViewModel.NotificationUpdateType.MarkingRead(status))
        }
    }
}
