/*
 * Applies pending per-message updates to a stream of paged messages, keyed by Message.id. It
 * patches matching items first and then drops those being deleted, so the shown list reflects an
 * in-flight change before the server answers.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import org.cyvolor.shikiapp.models.ui.list.Message

internal class UserViewModelMailManagerNewsClosure3 :
    suspend (PagingData<Message>, Map<Long, UserViewModel.NotificationUpdateType>) -> PagingData<Message> {

    override suspend fun invoke(
        data: PagingData<Message>,
        // ключ:[Message.id], значение:[UserViewModel.NotificationUpdateType]
        map: Map<Long, UserViewModel.NotificationUpdateType>,
    ): PagingData<Message> {
        return data
            .map { message ->
                if (map.containsKey(message.id)) {
                    val update = map.getValue(message.id)
                    when (update) {
                        is UserViewModel.NotificationUpdateType.MarkingRead
                        -> message.copy(read = update.state)

                        is UserViewModel.NotificationUpdateType.Deleting
                        -> message.copy(isDeleting = update.state)
                    }
                } else {
                    message
                }
            }
            .filter { message ->
                message.isDeleting.value != true
            }
    }
}
