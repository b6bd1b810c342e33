/*
 * Shows a user's profile from UserViewModel. UserScreen collects the view model's login response
 * and UI state, then shows a loading screen, an error screen with retry, or UserView. UserView
 * lays out the profile header and menu rows, then stacks full-screen overlays on top of them. Each
 * overlay's visibility comes only from UserState.menu or UserState.dialogState. Menu and dialog
 * toggles go back out through onEvent, so whoever owns the state decides which overlay is open.
 * Mail tells mailManager which message tab is current. Conversation shows one dialog, with paged
 * older messages and freshly sent ones, and MessageBubble draws a single message there.
 */
package org.cyvolor.shikiapp.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.UserDialogState
import org.cyvolor.shikiapp.models.states.UserState
import org.cyvolor.shikiapp.models.states.showDialogs
import org.cyvolor.shikiapp.models.ui.User
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.models.viewModels.UserViewModel
import org.cyvolor.shikiapp.network.response.LoginResponse
import org.cyvolor.shikiapp.ui.templates.DialogFavourites
import org.cyvolor.shikiapp.ui.templates.DialogHistory
import org.cyvolor.shikiapp.ui.templates.DialogList
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.FullScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.ui.templates.NewsList
import org.cyvolor.shikiapp.ui.templates.NotificationsList
import org.cyvolor.shikiapp.ui.templates.clubs
import org.cyvolor.shikiapp.ui.templates.friends
import org.cyvolor.shikiapp.utils.enums.MessageType
import org.cyvolor.shikiapp.utils.enums.UserMenu
import org.cyvolor.shikiapp.utils.navigation.BarVisibility
import org.cyvolor.shikiapp.utils.navigation.LocalBarVisibility
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Страница другого пользователя.
 *
 * @param onNavigate Переход на другой экран.
 * @param back Возврат назад.
 * @see UserView
 */
@Composable
fun UserScreen(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    // viewModel() ties the instance to the current ViewModelStoreOwner, so the same UserViewModel
    // survives recomposition and configuration changes instead of being rebuilt per frame.
    val model = viewModel<UserViewModel>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val response by model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()

    // The delegated response is copied into a local first, because a property delegate cannot be
    // smart-cast, and the Logged branch needs result.user.
    when (val result = response) {
        is LoginResponse.Logged -> UserView(
            user = result.user,
            state = state,
            mailManager = model.mailManager,
            onEvent = remember(model) { UserEventForwarder(model) },
            onNavigate = onNavigate,
            onShowSignOut = {},
            barVisibility = LocalBarVisibility.current,
            onBack = back
        )

        is LoginResponse.NetworkError -> ErrorScreen(model::loadData)
        else -> LoadingScreen()
    }
}

/**
 * Профиль пользователя: аватар, сведения, разделы (друзья, клубы, избранное, история), списки,
 * почта и переписка. Свой профиль ([preferences].userId) показывает почту, настройки и выход,
 * чужой — дружбу и кнопку сообщения.
 *
 * @param onBack Возврат назад; без него кнопка назад не показывается.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserView(
    user: User,
    state: UserState,
    mailManager: UserViewModel.MailManager,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onShowSignOut: () -> Unit,
    barVisibility: BarVisibility,
    onBack: (() -> Unit)? = null
) {
    // Captured here because the error collector below runs in a coroutine, where LocalContext
    // cannot be read.
    val context = LocalContext.current
    // Decides every own/other split below: which top-bar actions appear, whether the friend button
    // shows, and where closing a conversation leads.
    val own = user.id == preferences.userId
    // Both paging flows are collected while UserView is in composition, whether or not the friends
    // or history overlay is currently shown.
    val friends = user.friends.collectAsLazyPagingItems()
    val history = user.history.collectAsLazyPagingItems()
    // remember(mailManager) keeps one callback instance until mailManager changes; the same
    // instance serves the top-bar message button and the mail list.
    val getDialog = remember(mailManager) { MailDialogFetcher(mailManager) }
    // Close callback shared by the four menu overlays: it sends PickItem with no argument, while
    // the menu rows pass their own entry.
    val closeMenu = { onEvent(ContentDetailEvent.User.PickItem()) }

    // Keyed on mailManager, so the collector restarts only when the manager changes and stops when
    // UserView leaves composition; collectLatest hands each error emission to
    // UserViewToast(context).
    LaunchedEffect(mailManager) { mailManager.dialogDeleteError.collectLatest(UserViewToast(context)) }
    // Re-runs whenever showDialogs flips, but only acts on true; nothing in this method shows the
    // bar again.
    LaunchedEffect(state.showDialogs) { if (state.showDialogs) barVisibility.hide() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsUserScreenKt.lambda1310675111,
                navigationIcon = { onBack?.let { NavigationIcon(it) } },
                actions = {
                    if (own) {
                        // Own profile only: opens the mail overlay by sending ToggleDialog with
                        // DialogAll.
                        IconButton({ onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.DialogAll)) }) {
                            // The badge appears only for unread > 0, so zero or a negative count
                            // shows the bare icon; e.g. unread = 3 shows "3".
                            BadgedBox(
                                badge = { if (user.unread > 0) Badge { Text(user.unread.toString()) } },
                                content = ComposableSingletonsUserScreenKt.lambdaNeg22185206
                            )
                        }
                        // Sends ToggleDialog with Settings; no overlay in this method reacts to
                        // that state.
                        IconButton(
                            { onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.Settings)) },
                            content = ComposableSingletonsUserScreenKt.lambda1478652219
                        )
                        // Calls the caller's callback directly instead of going through onEvent.
                        IconButton(onShowSignOut, content = ComposableSingletonsUserScreenKt.lambdaNeg760155038)
                    } else {
                        // Another user's profile: opens the conversation with that user by handing
                        // id, nickname and avatar to getDialog.
                        IconButton(
                            { getDialog(user.id, user.nickname, user.avatar) },
                            content = ComposableSingletonsUserScreenKt.lambdaNeg1586758643
                        )
                    }
                }
            )
        }
    ) { values ->
        LazyColumn(contentPadding = PaddingValues(top = values.calculateTopPadding())) {
            // Header item: a 96 dp circular avatar beside the name block.
            item {
                Row(
                    Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // ContentScale.Crop fills the circle without distortion, cutting the image
                    // edges rather than letterboxing.
                    SubcomposeAsyncImage(
                        model = user.avatar,
                        contentDescription = null,
                        modifier = Modifier.size(96.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                        content = ComposableSingletonsUserScreenKt.lambdaNeg895864117
                    )
                    // The info line is skipped when empty, while nickname and lastOnline are
                    // always drawn.
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(user.nickname, style = MaterialTheme.typography.titleLarge)
                        if (user.info.isNotEmpty()) Text(user.info, style = MaterialTheme.typography.bodyMedium)
                        Text(user.lastOnline, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // Friend button only on other users' profiles; ToggleFriend carries no data, so the
            // receiver must know the current user and friendship itself, and the label only
            // reflects user.isFriend.
            if (!own) item {
                FilledTonalButton({ onEvent(ContentDetailEvent.User.ToggleFriend) }, Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(if (user.isFriend) R.string.text_remove_friend else R.string.text_add_friend))
                }
            }
            // The same item content is emitted here and after the last row, framing the menu rows.
            item(content = ComposableSingletonsUserScreenKt.lambda1942058699)
            // One row per UserMenu entry in declaration order, so a new entry gets a row
            // automatically; it needs a title resource, and only FRIENDS, CLUBS, FAVOURITES and
            // HISTORY have overlays below.
            UserMenu.entries.forEach { menu ->
                item { MenuRow(stringResource(menu.title)) { onEvent(ContentDetailEvent.User.PickItem(menu)) } }
            }
            // Ratings navigate straight to another screen instead of opening an overlay through
            // onEvent.
            item { MenuRow(stringResource(R.string.text_user_rates)) { onNavigate(Screen.UserRates(user.id)) } }
            item(content = ComposableSingletonsUserScreenKt.lambda1942058699)
        }
    }

    // Overlays are composed after the Scaffold so they draw above it; each checks one value of
    // state.menu, so at most one of these four is open at a time.
    FullScreen(state.menu == UserMenu.FRIENDS, stringResource(R.string.text_friends), closeMenu) { values ->
        LazyColumn(contentPadding = values) { friends(friends, onNavigate) }
    }
    FullScreen(state.menu == UserMenu.CLUBS, stringResource(R.string.text_clubs), closeMenu) { values ->
        LazyColumn(contentPadding = values) { clubs(user.clubs, onNavigate) }
    }
    // Favourites come as a plain map on the user, while history is the paged list collected above.
    DialogFavourites(user.favourites, state.menu == UserMenu.FAVOURITES, closeMenu, onNavigate)
    DialogHistory(history, state.menu == UserMenu.HISTORY, closeMenu, onNavigate)
    // Mail is tied to dialogState == DialogAll; closing it sends the same ToggleDialog(DialogAll)
    // event as the top-bar mail button.
    Mail(state.dialogState == UserDialogState.DialogAll, mailManager, getDialog) {
        onEvent(ContentDetailEvent.User.ToggleDialog(UserDialogState.DialogAll))
    }
    // Mail and Conversation both read the single dialogState, so only one of them is visible at a
    // time; closing returns an own profile to DialogAll (the mail list) and sends null for anyone
    // else's.
    Conversation(state.dialogState == UserDialogState.Dialog, mailManager) {
        onEvent(ContentDetailEvent.User.ToggleDialog(if (own) UserDialogState.DialogAll else null))
    }
}

/**
 * The clickable modifier covers the whole ListItem, so the trailing arrow is decoration only and
 * has no content description.
 */
@Composable
private fun MenuRow(title: String, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(title) },
    trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) },
    modifier = Modifier.clickable(onClick = onClick)
)

/** Первая загрузка постраничного списка: индикатор, ошибка с повтором [retry] или содержимое. */
@Composable
private fun Paged(items: LazyPagingItems<*>, retry: () -> Unit, content: @Composable () -> Unit) =
    when (items.loadState.refresh) {
        is LoadState.Loading -> if (items.itemCount == 0) LoadingScreen() else content()
        is LoadState.Error -> ErrorScreen(retry)
        else -> content()
    }

/**
 * Почта: вкладки диалогов, новостей и уведомлений; для новостей и уведомлений — «прочитать все» и «удалить все».
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Mail(
    visible: Boolean,
    mailManager: UserViewModel.MailManager,
    getDialog: (Long, String, String) -> Unit,
    onHide: () -> Unit
) = AnimatedVisibility(
    visible = visible,
    enter = slideInHorizontally(initialOffsetX = { it }),
    exit = slideOutHorizontally(targetOffsetX = { it })
) {
    // Page index equals position in MessageType.entries, so tabs[page] and tabs[currentPage] map
    // pager pages back to message types.
    val tabs = MessageType.entries
    // Both tabs[page] and tabs[currentPage] index by page, so the count MailPagerSize(tabs)
    // reports must never exceed tabs.size.
    val pagerState = rememberPagerState(pageCount = MailPagerSize(tabs))
    // Tab clicks run in plain callbacks, so the suspending animateScrollToPage needs this
    // composition-scoped coroutine scope.
    val scope = rememberCoroutineScope()
    // All three paged lists are collected as soon as Mail is visible, not only the one on the
    // current page.
    val dialogs = mailManager.dialogs.collectAsLazyPagingItems()
    val news = mailManager.news.collectAsLazyPagingItems()
    val notifications = mailManager.notifications.collectAsLazyPagingItems()
    // One remembered reload callback is the retry for both the news and notifications pages.
    val reload = remember(mailManager) { MailReloader(mailManager) }
    // Plain remember, not rememberSaveable: a pending confirmation is lost on configuration change
    // or when Mail leaves composition.
    var confirmReadAll by remember { mutableStateOf(false) }
    var confirmDeleteAll by remember { mutableStateOf(false) }
    // Recomputed on every page change, so the read-all and delete-all targets always follow the
    // settled page.
    val type = tabs[pagerState.currentPage]
    // Anything other than NOTIFICATIONS, PRIVATE included, falls back to news; the bulk-action
    // buttons are hidden on the private tab, so that fallback is not reached from there.
    val current = if (type == MessageType.NOTIFICATIONS) notifications else news
    // Keyed on type, so the deleter switches between the notification and news versions when the
    // page changes.
    val delete = remember(mailManager, type) {
        if (type == MessageType.NOTIFICATIONS) NotificationDeleter(mailManager) else NewsMessageDeleter(mailManager)
    }

    // Runs on the first composition with page 0's type and again on every type change, keeping
    // mailManager's current type in step with the pager.
    LaunchedEffect(type) { mailManager.setMessageType(type) }

    // Enabled only while visible, so a back press closes mail before reaching outer handlers.
    BackHandler(visible, onHide)
    Scaffold(
        topBar = {
            TopAppBar(
                title = ComposableSingletonsUserScreenKt.lambda41115076,
                navigationIcon = { NavigationIcon(onHide) },
                actions = {
                    if (type != MessageType.PRIVATE) {
                        // Both buttons only raise a confirmation flag; the actual work happens in
                        // the dialogs at the end of this method.
                        IconButton({ confirmReadAll = true }, content = ComposableSingletonsUserScreenKt.lambdaNeg1523612993)
                        IconButton({ confirmDeleteAll = true }, content = ComposableSingletonsUserScreenKt.lambdaNeg1166201386)
                    }
                }
            )
        }
    ) { values ->
        Column(Modifier.padding(values)) {
            // The selected tab follows pagerState.currentPage, so swiping the pager and clicking a
            // tab stay in step.
            PrimaryTabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(stringResource(tab.title)) }
                    )
                }
            }
            // Top alignment keeps short lists at the top of the page instead of centred.
            HorizontalPager(pagerState, Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) { page ->
                when (tabs[page]) {
                    // Dialogs get their own retry; picking a dialog opens the conversation through
                    // the same getDialog callback as the profile's message button.
                    MessageType.PRIVATE -> Paged(dialogs, DialogsRetry(dialogs)) { DialogList(dialogs, getDialog) }
                    // Paged shows a spinner only while refreshing with no items yet; once items
                    // exist they stay on screen during a reload.
                    MessageType.NEWS -> Paged(news, reload) {
                        NewsList(news, NewsReadMarker(mailManager), NewsMessageDeleter(mailManager))
                    }

                    // Same pattern as news, but with the notification read and delete callbacks.
                    MessageType.NOTIFICATIONS -> Paged(notifications, reload) {
                        NotificationsList(notifications, NotificationReadMarker(mailManager), NotificationDeleter(mailManager))
                    }
                }
            }
        }
    }

    // Only itemSnapshotList.items is passed: the pages loaded so far, without null placeholders.
    // With 3 loaded pages of 20, markAllRead receives 60 items, and unloaded pages are untouched.
    if (confirmReadAll) AlertDialog(
        onDismissRequest = { confirmReadAll = false },
        confirmButton = {
            TextButton(
                { mailManager.markAllRead(current.itemSnapshotList.items); confirmReadAll = false },
                content = ComposableSingletonsUserScreenKt.lambda1653115546
            )
        },
        dismissButton = { TextButton({ confirmReadAll = false }, content = ComposableSingletonsUserScreenKt.lambdaNeg1780018148) },
        text = { Text(stringResource(R.string.text_sure_to_mark_all_read)) }
    )
    // Calls the remembered deleter once per loaded item id; 40 loaded notifications mean 40
    // separate delete calls, and unloaded pages are not included.
    if (confirmDeleteAll) AlertDialog(
        onDismissRequest = { confirmDeleteAll = false },
        confirmButton = {
            TextButton(
                { current.itemSnapshotList.items.forEach { delete(it.id) }; confirmDeleteAll = false },
                content = ComposableSingletonsUserScreenKt.lambda269708721
            )
        },
        dismissButton = { TextButton({ confirmDeleteAll = false }, content = ComposableSingletonsUserScreenKt.lambdaNeg822926481) },
        title = ComposableSingletonsUserScreenKt.lambdaNeg1450297247,
        text = ComposableSingletonsUserScreenKt.lambdaNeg1019380446
    )
}

/**
 * Переписка с пользователем [UserViewModel.MailManager.state]: старые сообщения постранично,
 * только что отправленные сверху, поле ввода и удаление переписки.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Conversation(visible: Boolean, mailManager: UserViewModel.MailManager, onHide: () -> Unit) = AnimatedVisibility(
    visible = visible,
    enter = slideInHorizontally(initialOffsetX = { it }),
    exit = slideOutHorizontally(targetOffsetX = { it })
) {
    // Supplies the avatar and nickname shown in the title.
    val partner by mailManager.state.collectAsStateWithLifecycle()
    // Older messages are paged; messages sent in this session come separately from newMessages.
    val old = mailManager.oldMessages.collectAsLazyPagingItems()
    val newMessages by mailManager.newMessages.collectAsStateWithLifecycle()
    // rememberSaveable keeps an unsent draft across configuration changes; the delete confirmation
    // uses plain remember and resets.
    var text by rememberSaveable { mutableStateOf("") }
    var confirmDelete by remember { mutableStateOf(false) }

    // Enabled only while visible, so back closes the conversation first.
    BackHandler(visible, onHide)
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // 36 dp circular avatar; Crop fills the circle instead of letterboxing.
                        AsyncImage(partner.avatar, null, Modifier.size(36.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                        Text(partner.nickname)
                    }
                },
                navigationIcon = { NavigationIcon(onHide) },
                actions = { IconButton({ confirmDelete = true }, content = ComposableSingletonsUserScreenKt.lambda1767234235) }
            )
        },
        bottomBar = {
            Row(
                Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the field take all width the send button leaves.
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.weight(1f),
                    placeholder = ComposableSingletonsUserScreenKt.lambda722777349
                )
                // The button is disabled for blank text, so whitespace-only input is never sent; "
                // hi " is sent as "hi", and the field clears right after the call.
                IconButton(
                    onClick = { mailManager.sendMessage(text.trim()); text = "" },
                    enabled = text.isNotBlank(),
                    content = ComposableSingletonsUserScreenKt.lambda522480106
                )
            }
        }
    ) { values ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = values,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // With reverseLayout, index 0 sits at the bottom, so these new messages appear just
            // above the input with paged history stacking upward; a message with id 42 gets key
            // "new42".
            items(
                newMessages.size,
                DialogItemKey({ "new${NewMessageIdSelector(it)}" }, newMessages),
                DialogContentType({ "new" }, newMessages)
            ) { i -> DialogMessageItem(newMessages)(this, i) }
            // A refresh spinner or error replaces the whole history while the new messages above
            // it stay; paged items and the append footer appear only after a refresh that has not
            // failed.
            when (old.loadState.refresh) {
                is LoadState.Loading -> item(content = ComposableSingletonsUserScreenKt.lambdaNeg2133384067)
                is LoadState.Error -> item { ErrorScreen(OldMessagesRetry(old)) }
                else -> {
                    // Reading old[i] is what lets paging load further pages; null placeholders
                    // draw nothing, and animateItem animates insertions and moves.
                    items(old.itemCount, old.itemKey(OldMessageIdSelector), old.itemContentType(DialogNullContentType)) { i ->
                        old[i]?.let { MessageBubble(it, Modifier.animateItem()) }
                    }
                    // Because the layout is reversed, this append footer shows at the top, where
                    // older pages arrive.
                    when (old.loadState.append) {
                        is LoadState.Loading -> item(content = ComposableSingletonsUserScreenKt.lambdaNeg2133384067)
                        is LoadState.Error -> item { ErrorScreen(OldMessagesRetry(old)) }
                        else -> Unit
                    }
                }
            }
        }
    }

    // The flag is cleared both after removeDialog and on dismiss, so the dialog never stays open
    // after a choice.
    if (confirmDelete) AlertDialog(
        onDismissRequest = { confirmDelete = false },
        confirmButton = {
            TextButton({ mailManager.removeDialog(); confirmDelete = false }, content = ComposableSingletonsUserScreenKt.lambda258915372)
        },
        dismissButton = { TextButton({ confirmDelete = false }, content = ComposableSingletonsUserScreenKt.lambda622381870) },
        text = { Text(stringResource(R.string.text_sure_to_delete_dialog)) }
    )
}

/**
 * Сообщение переписки: свои справа, чужие слева; дата, отправка и ошибка отправки.
 */
@Composable
fun MessageBubble(dialog: Dialog, modifier: Modifier = Modifier) {
    // Own messages align to the end with primaryContainer; others align to the start with
    // surfaceVariant.
    val mine = dialog.isFromCurrentUser
    Box(
        modifier.fillMaxWidth().padding(horizontal = 8.dp),
        contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // A 300 dp cap makes long texts wrap instead of spanning the row.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            modifier = Modifier.widthIn(max = 300.dp)
        ) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                // lastMessage holds the message body for each entry of the conversation.
                Text(dialog.lastMessage)
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(dialog.date, style = MaterialTheme.typography.labelSmall)
                    // The spinner takes precedence: a message both in process and failed shows
                    // only the progress indicator.
                    if (dialog.isInProcess) CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 2.dp)
                    else if (dialog.isFailed) Icon(
                        Icons.Default.ErrorOutline, null, Modifier.size(14.dp), tint = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
    }
}
