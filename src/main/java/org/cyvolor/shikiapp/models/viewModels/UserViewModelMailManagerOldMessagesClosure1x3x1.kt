package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.models.ui.mappers.toDialogMessage

/**
 * Maps a FullMessage to a Dialog through toDialogMessage, as a singleton suspend function object
 * usable wherever such a mapping lambda is expected.
 */
internal object UserViewModelMailManagerOldMessagesClosure1x3x1 : suspend (FullMessage) -> Dialog {
    override suspend fun invoke(message: FullMessage): Dialog {
        return message.toDialogMessage()
    }
}
