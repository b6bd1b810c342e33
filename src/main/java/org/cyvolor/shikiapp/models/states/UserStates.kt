package org.cyvolor.shikiapp.models.states

import org.cyvolor.shikiapp.utils.enums.MessageType
import org.cyvolor.shikiapp.utils.enums.UserMenu

/**
 * Состояние профиля: открытый диалог [dialogState] и раздел [menu].
 */
data class UserState(
    val dialogState: UserDialogState? = null,
    val menu: UserMenu? = null
)

/** Открыта почта (список диалогов или переписка). */
val UserState.showDialogs: Boolean
    get() = dialogState == UserDialogState.DialogAll || dialogState == UserDialogState.Dialog

/**
 * Диалоги профиля.
 */
sealed interface UserDialogState {
    data object Settings : UserDialogState
    data object Logout : UserDialogState

    /** Почта: все диалоги и сообщения. */
    data object DialogAll : UserDialogState

    /** Переписка с одним пользователем ([UserMessagesState.userId]). */
    data object Dialog : UserDialogState
}

/**
 * Состояние почты: вид сообщений [messageType] и собеседник открытой переписки.
 */
data class UserMessagesState(
    val messageType: MessageType = MessageType.PRIVATE,
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = ""
)
