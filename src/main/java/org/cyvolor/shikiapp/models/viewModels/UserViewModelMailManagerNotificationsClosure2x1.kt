/*
 * Maps a FullMessage to a list Message through toNewsMessage, as a singleton suspend function
 * object usable wherever such a mapping lambda is expected.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Message
import org.cyvolor.shikiapp.models.ui.mappers.toNewsMessage

internal object UserViewModelMailManagerNotificationsClosure2x1 : suspend (FullMessage) -> Message {
    override suspend fun invoke(message: FullMessage): Message {
        return message.toNewsMessage()
    }
}
