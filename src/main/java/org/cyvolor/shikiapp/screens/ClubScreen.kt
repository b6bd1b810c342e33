/*
 * Shows a single club as a Compose screen: a header, a grid of menu chips and the description,
 * with sliding panels for members, menu content, images, related clubs and comments drawn over it.
 * ClubScreen reads the view model's response, state and content flows and passes them to ClubView;
 * ClubView turns the club's paged flows into lazy items and shows a panel when the matching
 * ClubState flag is set. Every panel and button reports back only through ClubEvent values sent to
 * the view model's onEvent, so visibility and menu choice live in ClubState, not in local UI
 * state. A full-size image dialog and a bottom sheet for related clubs and join or leave are drawn
 * last.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.shikiapp.screens

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.lazy.staggeredgrid.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.collectLatest
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.ClubEvent
import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.models.states.ClubState
import org.cyvolor.shikiapp.models.states.showContent
import org.cyvolor.shikiapp.models.states.showImages
import org.cyvolor.shikiapp.models.states.showMembers
import org.cyvolor.shikiapp.models.ui.Club
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.viewModels.ClubViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.BasicContentItem
import org.cyvolor.shikiapp.ui.templates.CatalogGridItem
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.utils.enums.ClubMenu
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Entry point that links the view model to the view; the lambda given to AnimatedScreen receives
 * the loaded Club and only then builds ClubView.
 */
@Composable
fun ClubScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    val context = LocalContext.current
    val model = viewModel<ClubViewModel>()
    val response by model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()
    // The content paging flow is collected here and not taken from Club, so the Content panel's
    // list comes from the view model and not from the club object.
    val items = model.content.collectAsLazyPagingItems()

    AnimatedScreen(response, model::loadData) { club ->
        ClubView(
            club = club,
            state = state,
            items = items,
            onEvent = model::onEvent,
            onNavigate = onNavigate,
            back = back
        )
    }

    // Keyed on Unit, so collection starts once per entry into composition and is cancelled when
    // the screen leaves. collectLatest cancels the collector's work on an earlier emission of
    // joinChannel whenever a new one arrives.
    LaunchedEffect(Unit) {
        model.joinChannel.collectLatest(ClubScreenClubScreenClosure3x1x1(context))
    }
}

/**
 * Lays out the club page and stacks every overlay panel after the Scaffold, so later calls draw
 * above earlier ones: Members, Content, Images, Clubs, Comments, then the dialog or sheet.
 */
@Composable
private fun ClubView(
    club: Club,
    state: ClubState,
    items: LazyPagingItems<BasicContent>,
    onEvent: (ClubEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // Remembered here and not inside Comments, so the comments scroll position survives while that
    // panel is hidden and shown again.
    val listState = rememberLazyListState()
    // Each paged flow is collected at this level because AnimatedVisibility drops a panel's
    // content when it is hidden; collecting inside a panel would discard loaded pages on every
    // close.
    val membersItems = club.members.collectAsLazyPagingItems()
    val imagesItems = club.images.collectAsLazyPagingItems()
    val clubsItems = club.clubs.collectAsLazyPagingItems()
    val commentsItems = club.comments.collectAsLazyPagingItems()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.clubs)) },
                navigationIcon = { NavigationIcon(back) },
                actions = {
                    IconButton(
                        onClick = { onEvent(ClubEvent.ShowComments) },
                        content = { Icon(Icons.Default.ModeComment, null) }
                    )
                    IconButton(
                        onClick = { onEvent(ClubEvent.ShowBottomSheet) },
                        content = { Icon(Icons.Default.MoreVert, null) }
                    )
                }
            )
        }
    ) { padding ->

        LazyColumn(
            contentPadding = PaddingValues(8.dp, padding.calculateTopPadding()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.club)) },
                    overlineContent = { Text(club.name, style = MaterialTheme.typography.titleLarge) },
                    leadingContent = {
                        AsyncImage(
                            model = club.image,
                            contentDescription = null,
                            modifier = Modifier
                                .size(80.dp)
                                .border(1.dp, Color.Gray)
                        )
                    }
                )
            }

            item { HorizontalDivider() }
            // The chips here are the only place that sends PickItem with a menu value; the panels
            // below send PickItem with no argument to close.
            item { ClubMenuItems(onEvent) }
            item { HorizontalDivider() }
            item { Text(club.description) }
        }
    }

    // Members, Content and Images all close by sending a PickItem with no menu, whereas Clubs and
    // Comments close by sending the same event that opened them.
    Members(
        items = membersItems,
        visible = state.showMembers,
        onNavigate = onNavigate,
        hide = { onEvent(ClubEvent.PickItem()) }
    )

    Content(
        items = items,
        state = state,
        visible = state.showContent,
        onNavigate = onNavigate,
        hide = { onEvent(ClubEvent.PickItem()) }
    )

    Images(
        items = imagesItems,
        visible = state.showImages,
        onEvent = onEvent,
        hide = { onEvent(ClubEvent.PickItem()) }
    )

    Clubs(
        items = clubsItems,
        visible = state.showClubs,
        onNavigate = onNavigate,
        hide = { onEvent(ClubEvent.ShowClubs) }
    )

    Comments(
        commentsItems,
        state.showComments,
        listState,
        { onEvent(ClubEvent.ShowComments) },
        onNavigate
    )

    // The full image dialog takes priority: while showFullImage is set, the bottom sheet is not
    // composed even if showBottomSheet is also true.
    if (state.showFullImage) {
        DialogImage(state) { onEvent(ClubEvent.ShowFullImage()) }
    } else if (state.showBottomSheet) {
        BottomSheet(state, onEvent)
    }
}

/**
 * Lays out one chip per ClubMenu entry, two per row, and each chip sends PickItem with its own
 * menu.
 */
@Composable
private fun ClubMenuItems(
    onEvent: (ClubEvent) -> Unit
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // chunked(2) splits the entries into pairs; with five entries the rows hold 2, 2 and 1
        // chips, and because every chip has weight 1f a lone chip in the last row spans the full
        // width.
        ClubMenu.entries.chunked(2).forEach { list ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                list.forEach { menu ->
                    FilterChip(
                        selected = true,
                        onClick = { onEvent(ClubEvent.PickItem(menu)) },
                        label = { Text(stringResource(menu.title)) },
                        modifier = Modifier
                            .height(48.dp)
                            .weight(1f),
                        trailingIcon = { Icon(Icons.Default.ArrowForwardIos, null) }
                    )
                }
            }
        }
    }
}

/**
 * Full-screen grid of club members that slides in from the right; tapping a member opens that
 * user's screen.
 */
@Composable
private fun Members(
    items: LazyPagingItems<UserBasic>,
    visible: Boolean,
    onNavigate: (Screen) -> Unit,
    hide: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it },
    ) {
        // Registered only while the animated content is composed and enabled only while visible,
        // so during the exit animation back presses go to other handlers.
        BackHandler(visible, hide)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(R.string.club_s_members),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    },
                    navigationIcon = { NavigationIcon(hide) }
                )
            }
        ) { padding ->

            when (items.loadState.refresh) {
                // The refresh state decides the whole body: spinner on the first load, an error
                // screen without retry on a failed first load, and the grid once data exists.
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen()
                is LoadState.NotLoading -> {
                    // FixedSize(70.dp) fits as many 70.dp columns as the width allows and spreads
                    // the leftover space around them with SpaceAround.
                    LazyVerticalGrid(
                        columns = GridCells.FixedSize(70.dp),
                        contentPadding = padding,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // No key is given, so cells are identified by position. A null item (a
                        // placeholder page not yet loaded) renders an empty cell.
                        items(items.itemCount) {
                            val basic = items[it]
                            if (basic != null) {
                                Column(
                                    modifier = Modifier.clickable {
                                        onNavigate(Screen.User(basic.id))
                                    },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    AsyncImage(
                                        model = basic.avatar,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(64.dp)
                                            .padding(4.dp)
                                            .clip(CircleShape),
                                    )
                                    Text(
                                        text = basic.nickname,
                                        overflow = TextOverflow.Ellipsis,
                                        style = MaterialTheme.typography.labelMedium,
                                        maxLines = 1
                                    )
                                }
                            }
                        }

                        if (items.loadState.append == LoadState.Loading) {
                            // maxLineSpan makes the append spinner take a whole row and not a
                            // single 70.dp cell.
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                LoadingScreen()
                            }
                        }
                        // hasError is true for an error in any load state, so a failed append adds
                        // one cell whose retry reloads the failed page.
                        if (items.loadState.hasError) {
                            item {
                                ErrorScreen(items::retry)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Grid of the club's anime, manga, ranobe or character entries for the menu in state; it shows the
 * content paging items whatever the menu is, and only the click target depends on the menu.
 */
@Composable
private fun Content(
    items: LazyPagingItems<BasicContent>,
    state: ClubState,
    visible: Boolean,
    onNavigate: (Screen) -> Unit,
    hide: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        BackHandler(visible, hide)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { state.menu?.let { Text(stringResource(it.title)) } },
                    navigationIcon = { NavigationIcon(hide) }
                )
            }
        ) { padding ->

            when (items.loadState.refresh) {
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen()
                is LoadState.NotLoading -> {
                    LazyVerticalGrid(
                        columns = GridCells.FixedSize(116.dp),
                        contentPadding = padding,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        items(items.itemCount) {
                            val content = items[it]
                            if (content != null) {
                                CatalogGridItem(
                                    content.title,
                                    content.poster,
                                    null,
                                    null,
                                    null,
                                    Modifier.animateItem()
                                ) {
                                    // The menu chooses the destination: MANGA and RANOBE both open
                                    // the Manga screen, and any other menu, including null, makes
                                    // the tap do nothing.
                                    when (state.menu) {
                                        ClubMenu.ANIME -> onNavigate(Screen.Anime(content.id))
                                        ClubMenu.MANGA, ClubMenu.RANOBE ->
                                            onNavigate(Screen.Manga(content.id))
                                        ClubMenu.CHARACTERS -> onNavigate(Screen.Character(content.id))
                                        else -> Unit
                                    }
                                }
                            }
                        }

                        if (items.loadState.append == LoadState.Loading) {
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                LoadingScreen()
                            }
                        }
                        if (items.loadState.hasError) {
                            item {
                                ErrorScreen(items::retry)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Staggered grid of club images; tapping one asks for the full image dialog with that image's
 * original URL.
 */
@Composable
private fun Images(
    items: LazyPagingItems<ClubImages>,
    visible: Boolean,
    onEvent: (ClubEvent) -> Unit,
    hide: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        BackHandler(visible, hide)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.images)) },
                    navigationIcon = { NavigationIcon(hide) }
                )
            }
        ) { padding ->

            when (items.loadState.refresh) {
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen()
                is LoadState.NotLoading -> {
                    LazyVerticalStaggeredGrid(
                        columns = StaggeredGridCells.Adaptive(120.dp),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = padding,
                        verticalItemSpacing = 4.dp,
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Items are keyed by originalUrl; lazy layouts need unique keys, so each
                        // image in the list must have a distinct originalUrl.
                        items(items.itemCount, key = items.itemKey { it.originalUrl }) { index ->
                            val images = items[index]
                            if (images != null) {
                                // The thumbnail loads mainUrl, while the click passes originalUrl,
                                // so the dialog shows a different URL from the one in the grid.
                                AsyncImage(
                                    model = images.mainUrl,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .clickable {
                                            onEvent(ClubEvent.ShowFullImage(images.originalUrl))
                                        },
                                    contentScale = ContentScale.Crop,
                                    filterQuality = FilterQuality.High
                                )
                            }
                        }

                        if (items.loadState.append == LoadState.Loading) {
                            // FullLine makes the loading indicator cross all staggered columns.
                            item(span = StaggeredGridItemSpan.FullLine) {
                                LoadingScreen()
                            }
                        }
                        if (items.loadState.hasError) {
                            item {
                                ErrorScreen(items::retry)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Plain list of related clubs; each row opens that club's screen. Unlike the other panels it draws
 * the list without branching on the refresh load state.
 */
@Composable
private fun Clubs(
    items: LazyPagingItems<BasicContent>,
    visible: Boolean,
    onNavigate: (Screen) -> Unit,
    hide: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        BackHandler(visible, hide)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.clubs)) },
                    navigationIcon = { NavigationIcon(hide) }
                )
            }
        ) { padding ->
            LazyColumn(
                contentPadding = padding
            ) {
                // Rows are keyed by content id, so those ids must be unique within the paged list.
                items(items.itemCount, key = items.itemKey { it.id }) { index ->
                    val content = items[index]
                    if (content != null) {
                        BasicContentItem(
                            content.title,
                            content.poster,
                            Modifier.clickable {
                                // Screen.Club takes a Long, so the id is converted with toLong
                                // before navigating.
                                onNavigate(Screen.Club(content.id.toLong()))
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sheet of club actions. Dismissing it sends ShowBottomSheet, the same event the top bar's menu
 * button sends to open it.
 */
@Composable
private fun BottomSheet(
    state: ClubState,
    onEvent: (ClubEvent) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onEvent(ClubEvent.ShowBottomSheet) }
    ) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.open_related_clubs)) },
            leadingContent = { Icon(Icons.Default.Link, null) },
            modifier = Modifier.clickable { onEvent(ClubEvent.ShowClubs) },
        )
        // Join and leave are offered only when a token is stored, and exactly one of them is
        // shown, chosen by isMember.
        if (preferences.token != null) {
            if (state.isMember) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.leave)) },
                    leadingContent = { Icon(Icons.Default.ExitToApp, null) },
                    modifier = Modifier.clickable { onEvent(ClubEvent.LeaveClub) },
                )
            } else {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.join)) },
                    leadingContent = { Icon(Icons.Default.Login, null) },
                    modifier = Modifier.clickable { onEvent(ClubEvent.JoinClub) },
                )
            }
        }
        // Adds space equal to the system bar bottom inset so the last action is not drawn under
        // the navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * Zoomable full-size view of state.image in a dialog; dismissing it calls onDismiss, which sends
 * ShowFullImage with no URL.
 */
@Composable
private fun DialogImage(state: ClubState, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        AsyncImage(
            model = state.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .zoomable(rememberZoomableState())
        )
    }
}
