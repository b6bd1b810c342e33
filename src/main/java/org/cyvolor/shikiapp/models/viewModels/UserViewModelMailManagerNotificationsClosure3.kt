/*
 * Combines a page stream of messages with a map of pending notification updates keyed by message
 * id, giving the pages the list should show.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import org.cyvolor.shikiapp.models.ui.list.Message

internal class UserViewModelMailManagerNotificationsClosure3 :
    suspend (PagingData<Message>, Map<Long, UserViewModel.NotificationUpdateType>) -> PagingData<Message> {

    override suspend fun invoke(
        data: PagingData<Message>,
        map: Map<Long, UserViewModel.NotificationUpdateType>
    ): PagingData<Message> {
        // Mapping runs before filtering so a Deleting update has already set isDeleting when the
        // filter checks it.
        return data
            // Apply pending read/delete updates to the affected messages
            .map { message ->
                when (val update = map[message.id]) {
                    is UserViewModel.NotificationUpdateType.MarkingRead -> message.copy(read = update.state)
                    is UserViewModel.NotificationUpdateType.Deleting -> message.copy(isDeleting = update.state)
                    // Messages with no pending update pass through unchanged.
                    null -> message
                }
            }
            // Hide messages that are being deleted
            .filter { message -> message.isDeleting.value != true }
    }
}
