/*
 * Backs a user page. Profile, clubs and favourites are fetched together into a LoginResponse, and
 * the paged friends and history flows are handed into the mapped user. UI state tracks the open
 * dialog and menu. The first load waits until someone collects response. MailManager is created
 * lazily and holds the mail. News and notifications are paged flows overlaid with the status of
 * pending mark or delete requests. It also keeps a single-page dialogs list and the open
 * conversation, which reloads when its partner or a reload counter changes. Its actions run in
 * viewModelScope.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.models.states.UserMessagesState
import org.cyvolor.shikiapp.models.states.UserState
import org.cyvolor.shikiapp.models.ui.History
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.models.ui.list.Message
import org.cyvolor.shikiapp.models.ui.mappers.mapper
import org.cyvolor.shikiapp.models.ui.mappers.toContent
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.LoginResponse
import org.cyvolor.shikiapp.utils.enums.MessageType
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Модель страницы пользователя: профиль, друзья, история, клубы, избранное и почта ([mailManager]).
 *
 * Первая загрузка ([loadData]) начинается, когда экран подписывается на [response].
 */
@OptIn(ExperimentalCoroutinesApi::class)
open class UserViewModel(saved: SavedStateHandle) : ViewModel() {
    /** Пользователь страницы. */
    open val userId: Long by lazy { saved.toRoute<Screen.User>().userId }

    private val _state = MutableStateFlow(UserState())

    /** Состояние экрана: открытый диалог и раздел. */
    val state: StateFlow<UserState> = _state.asStateFlow()

    /**
     * Starts as Logging so a new subscriber sees a loading state before the first result.
     */
    protected val _response = MutableStateFlow<LoginResponse>(LoginResponse.Logging)

    /** Состояние загрузки профиля. */
    val response: StateFlow<LoginResponse> = _response.asStateFlow()

    /** Почта вошедшего пользователя. */
    val mailManager: MailManager by lazy(UserViewModelMailManagerClosure2(this))

    /**
     * Each Pager is built once, and the same cached flow is passed into every Logged value, so a
     * profile reload does not restart friends or history paging. cachedIn comes before map, so the
     * raw pages are what gets cached.
     */
    private val friends: Flow<PagingData<BasicContent>> = Pager(PagingConfig(pageSize = 20)) {
        CommonPaging(UserViewModelFriendsClosure1x1, UserViewModelFriendsClosure1x2(this))
    }.flow.cachedIn(viewModelScope).retryWhen(UserViewModelFriendsClosure2()).map { it.toContent() }

    private val history: Flow<PagingData<History>> = Pager(PagingConfig(pageSize = 20)) {
        CommonPaging(UserViewModelHistoryClosure1x1, UserViewModelHistoryClosure1x2(this))
    }.flow.cachedIn(viewModelScope).retryWhen(UserViewModelHistoryClosure2())

    /**
     * first suspends while response has no collectors. The initial loadData therefore runs after
     * construction, and a subclass override, such as the login code exchange, sees its own fields
     * already set.
     */
    init {
        viewModelScope.launch {
            _response.subscriptionCount.first { it > 0 }
            loadData()
        }
    }

    /** Изменение состояния экрана. */
    fun updateState(transform: (UserState) -> UserState) = _state.update(transform)

    open fun onEvent(event: ContentDetailEvent) {
        when (event) {
            is ContentDetailEvent.User.ToggleDialog -> updateState {
                // Toggling the open dialog closes it, and any other dialog replaces it. For
                // example, with Logout open, ToggleDialog(Logout) gives null.
                it.copy(dialogState = if (event.dialog == it.dialogState) null else event.dialog)
            }

            is ContentDetailEvent.User.PickItem -> updateState {
                // The same toggle rule applies to the menu: picking the current item clears it.
                it.copy(menu = if (event.menu == it.menu) null else event.menu)
            }

            ContentDetailEvent.User.ToggleFriend -> {
                // Ignored until the profile is loaded, because isFriend decides whether to add or
                // remove.
                val user = (_response.value as? LoginResponse.Logged)?.user ?: return
                viewModelScope.launch {
                    try {
                        // A failure is swallowed and loadData runs either way, so the button shows
                        // the server's current friendship state.
                        if (user.isFriend) Network.user.removeFriend(userId) else Network.user.addFriend(userId)
                    } catch (_: Exception) {
                    }
                    loadData()
                }
            }
        }
    }

    /** Загрузка профиля с клубами и избранным. */
    open fun loadData() {
        viewModelScope.launch {
            // Switches to Logging only when no profile is shown, so a refresh keeps the current
            // page visible.
            if (_response.value !is LoginResponse.Logged) _response.value = LoginResponse.Logging
            _response.value = try {
                // The three requests run concurrently; any failure cancels the rest and yields
                // NetworkError.
                coroutineScope {
                    val user = async { Network.user.getUser(userId) }
                    val clubs = async { Network.user.getClubs(userId) }
                    val favourites = async { Network.user.getFavourites(userId) }
                    LoginResponse.Logged(user.await().mapper(clubs.await(), favourites.await(), friends, history))
                }
            } catch (e: Exception) {
                LoginResponse.NetworkError
            }
        }
    }

    /** Состояние сообщения, которое изменяется запросом. */
    sealed interface NotificationUpdateType {
        /**
         * Holds the progress of one request on a message, stored in _updatingNotificationMap under
         * the message id.
         */
        data class MarkingRead(val state: AsyncData<Boolean>) : NotificationUpdateType
        data class Deleting(val state: AsyncData<Boolean>) : NotificationUpdateType
    }

    /**
     * Почта: новости, уведомления, диалоги и переписка с одним пользователем.
     */
    inner class MailManager {
        /** Изменяемые сейчас сообщения: ключ — [Message.id]. */
        internal val _updatingNotificationMap = MutableStateFlow<Map<Long, NotificationUpdateType>>(emptyMap())

        internal val _state = MutableStateFlow(UserMessagesState())

        /** Вид сообщений и собеседник открытой переписки. */
        val state: StateFlow<UserMessagesState> = _state.asStateFlow()

        /**
         * Set each time the Pager's factory creates a new source, so loadData invalidates the one
         * in use. Null until the flow is first collected.
         */
        internal var _newsPagingSource: PagingSource<Int, FullMessage>? = null
        internal var _notificationsPagingSource: PagingSource<Int, FullMessage>? = null
        private var dialogsPagingSource: PagingSource<Int, FullMessage>? = null

        /**
         * BUFFERED queues results sent while the screen is not collecting, rather than dropping
         * them.
         */
        internal val _dialogDeleteError = Channel<Int>(Channel.BUFFERED)

        /** Тексты (строковые ресурсы) результата удаления диалога. */
        val dialogDeleteError: Flow<Int> = _dialogDeleteError.receiveAsFlow()

        internal val _newMessages = MutableStateFlow<List<Dialog>>(emptyList())

        /** Отправленные, но ещё не перезагруженные сообщения переписки. */
        val newMessages: StateFlow<List<Dialog>> = _newMessages.asStateFlow()

        /**
         * A counter whose increment makes the combine below emit again, reloading the conversation
         * even when the partner is unchanged.
         */
        private val reload = MutableStateFlow(0)

        /**
         * The combine sits after cachedIn, so a change in request status re-emits the cached pages
         * with the overlay without fetching them again.
         */
        val news: Flow<PagingData<Message>> = UserViewModelMailManagerSpecialInlinedMapClosure(
            Pager(PagingConfig(pageSize = 20)) {
                CommonPaging(UserViewModelMailManagerNewsClosure1x1, UserViewModelMailManagerNewsClosure1x2())
                    .also { _newsPagingSource = it }
            }.flow
        ).cachedIn(viewModelScope).combine(_updatingNotificationMap, UserViewModelMailManagerNewsClosure3())

        val notifications: Flow<PagingData<Message>> = UserViewModelMailManagerSpecialInlinedMapClosure2(
            Pager(PagingConfig(pageSize = 20)) {
                CommonPaging(UserViewModelMailManagerNotificationsClosure1x1, UserViewModelMailManagerNotificationsClosure1x2())
                    .also { _notificationsPagingSource = it }
            }.flow
        ).cachedIn(viewModelScope).combine(_updatingNotificationMap, UserViewModelMailManagerNotificationsClosure3())

        /** Диалоги пользователя (API отдаёт их одной страницей): последнее сообщение с каждым собеседником. */
        val dialogs: Flow<PagingData<Dialog>> = OldMessagesMapFlow(
            Pager(PagingConfig(pageSize = 20)) {
                // Only page 1 calls the API; later pages return an empty list, which ends paging
                // after one page.
                CommonPaging(FullMessage::id) { page, _ -> if (page == 1) Network.profile.getDialogs() else emptyList() }
                    .also { dialogsPagingSource = it }
            }.flow
        ).cachedIn(viewModelScope)

        /** Сообщения открытой переписки. */
        val oldMessages: Flow<PagingData<Dialog>> = combine(_state.distinctUntilChangedBy { it.userId }, reload) { state, _ -> state }
            .transformLatest(UserViewModelMailManagerSpecialInlinedFlatMapLatestClosure(this@UserViewModel, this))

        /** Перезагрузка почты и открытой переписки. */
        fun loadData() {
            // Invalidating makes each Pager create a fresh source and load from the first page. A
            // source that was never collected is null and is skipped.
            _newsPagingSource?.invalidate()
            _notificationsPagingSource?.invalidate()
            dialogsPagingSource?.invalidate()
            reload.update { it + 1 }
        }

        /** Выбор вида сообщений (вкладки почты). */
        fun setMessageType(type: MessageType) = _state.update { it.copy(messageType = type) }

        /** Открывает переписку с пользователем [id]. */
        fun getDialog(id: Long, nickname: String, avatar: String) {
            // The partner is set first, which retargets oldMessages; then the dialog is opened in
            // the page state.
            _state.update { it.copy(userId = id, nickname = nickname, avatar = avatar) }
            updateState { it.copy(dialogState = UserDialogState.Dialog) }
        }

        /** Отмечает сообщение [id] прочитанным ([isRead] = 1) или непрочитанным (0). */
        fun markRead(id: Long, isRead: Int) {
            viewModelScope.launch(block = UserViewModelMailManagerMarkReadClosure(this, id, isRead))
        }

        /** Отмечает прочитанными все сообщения текущего вида. */
        fun markAllRead(items: List<Message>) {
            viewModelScope.launch(block = UserViewModelMailManagerMarkAllReadClosure(this, items))
        }

        /** Отправляет [message] собеседнику открытой переписки. */
        fun sendMessage(message: String) {
            viewModelScope.launch(block = UserViewModelMailManagerSendMessageClosure(message, this))
        }

        /** Удаляет открытую переписку. */
        fun removeDialog() {
            viewModelScope.launch(block = UserViewModelMailManagerRemoveDialogClosure2(this, this@UserViewModel))
        }

        /** Удаляет сообщение [id]; после успешного ответа оно скрыто. */
        fun deleteMessage(id: Long) {
            viewModelScope.launch {
                // The entry is set to Loading so the item shows progress. On 200 it becomes
                // Success(true) and the item stays hidden; any other status or an exception
                // removes the entry, restoring the normal display.
                _updatingNotificationMap.update { it + (id to NotificationUpdateType.Deleting(AsyncData.Loading)) }
                val ok = try {
                    Network.profile.deleteMessage(id).status == HttpStatusCode.OK
                } catch (e: Exception) {
                    false
                }
                _updatingNotificationMap.update {
                    if (ok) it + (id to NotificationUpdateType.Deleting(AsyncData.Success(true))) else it - id
                }
            }
        }
    }
}
