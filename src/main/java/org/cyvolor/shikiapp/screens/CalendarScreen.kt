/*
 * Builds the calendar screen: a top bar with a reload action, a two-tab row driving a horizontal
 * pager, and content chosen by the view model's response state. On success, CalendarView shows
 * trending, random and a capped row of updates on page 0 and the per-date schedule on page 1. The
 * updates chevron sets a saveable flag that slides AnimeUpdatesFull over the whole screen, and a
 * LaunchedEffect forwards the same flag to the bar-visibility holder. Card clicks report a Screen
 * to onNavigate rather than navigating directly.
 */
package org.cyvolor.shikiapp.screens

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.models.ui.AnimeCalendar
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.viewModels.CalendarViewModel
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.ui.templates.CalendarOngoingCard
import org.cyvolor.shikiapp.ui.templates.CatalogCardItem
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.ui.templates.ParagraphTitle
import org.cyvolor.shikiapp.utils.navigation.LocalBarVisibility
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Экран, предоставляющий актуальную информацию о новых аниме, рандомных аниме и расписание выхода.
 *
 * @param onNavigate реализация механизма, обеспечивающего навигацию.
 *
 * - При нажатии на элемент в UI-компонентах происходит навигация к соответствующим экранам:
 *     - [AnimeScreen] - блок "Обновления";
 *     - [CatalogScreen] - кнопка блока "В эфире".
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarScreen(
    onNavigate: (Screen) -> Unit
) {
    // Bar-visibility holder read from the composition; the effect below feeds it the overlay flag.
    val visibility = LocalBarVisibility.current
    val model = viewModel<CalendarViewModel>()
    // Collected with lifecycle awareness, so the flow is only gathered while the lifecycle is at
    // least STARTED; this value picks the branch in the when below.
    val response by model.response.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()
    // The array size sets the pager page count, and the order must match CalendarView's page
    // indices: 0 is the featured page, 1 is the schedule.
    val tabs = arrayOf(
        stringResource(R.string.text_featured),
        stringResource(R.string.text_schedule)
    )
    // The page count lambda returns tabs.size, which is 2 here.
    val pagerState = rememberPagerState { tabs.size }
    // Saved with rememberSaveable, so an open full-updates overlay stays open after configuration
    // changes.
    var showFullUpdates by rememberSaveable { mutableStateOf(false) }

    // Keyed on the flag, so it runs once at first composition with false and again on every
    // change, passing the current value to toggle.
    LaunchedEffect(showFullUpdates) {
        visibility.toggle(showFullUpdates)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.text_calendar))
                },
                actions = {
                    IconButton(
                        onClick = model::reload,
                        content = { Icon(Icons.Outlined.Refresh, null) }
                    )
                }
            )
        }
    ) { values ->
        Column(
            modifier = Modifier
                .padding(values)
        ) {
            // The indicator follows currentPage, while each tab's selected state uses targetPage,
            // so the highlighted label switches as soon as a swipe or animation heads toward a
            // page.
            PrimaryTabRow(
                selectedTabIndex = pagerState.currentPage,
                tabs = {
                    for (i in tabs.indices) {
                        val selected = pagerState.targetPage == i

                        // animateScrollToPage is a suspend function, so the click launches it in
                        // the remembered composition scope.
                        Tab(
                            selected = selected,
                            onClick = { scope.launch { pagerState.animateScrollToPage(i) } },
                            text = { Text(tabs[i]) }
                        )
                    }
                }
            )

            // Any Response state other than the three handled ones draws nothing under the tabs.
            when(val current = response) {
                is Response.Success -> {
                    // The same pagerState is shared with the tab row, which keeps the tabs and the
                    // pages in sync.
                    CalendarView(
                        calendar = current.data,
                        pagerState,
                        onShow = { showFullUpdates = true },
                        onNavigate
                    )
                }
                is Response.Loading -> LoadingScreen()
                is Response.Error -> ErrorScreen(model::reload)
                else -> {}
            }
        }
    }

    (response as? Response.Success)?.let {
        // This is a second collection of the updates flow, separate from the one in CalendarView.
        // It is placed after the Scaffold so the overlay is drawn above it.
        val updates = it.data.updates.collectAsLazyPagingItems()

        // The overlay exists only while the response is Success. If the response changes while the
        // overlay is open, it disappears even though showFullUpdates stays true.
        AnimeUpdatesFull(updates, showFullUpdates, onNavigate) { showFullUpdates = false }
    }
}

/**
 * Maps pager page indices to content: page 0 is a vertical list of three sections, page 1 is the
 * schedule.
 */
@Composable
private fun CalendarView(
    calendar: AnimeCalendar,
    pagerState: PagerState,
    onShow: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Collected outside the pager's page lambda, so the paging items do not depend on page 0
    // staying composed while page 1 is shown.
    val updates = calendar.updates.collectAsLazyPagingItems()

    HorizontalPager(pagerState) {
        // Only indices 0 and 1 render anything, which matches the two tabs.
        when(it) {
            0 -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item { Trending(calendar.trending, onNavigate) }
                item { Random(calendar.random, onNavigate) }
                item { Updates(updates, onShow, onNavigate) }
            }
            1 -> Schedule(calendar.schedule, onNavigate)
        }
    }
}

/**
 * Horizontal row of airing titles; the header chevron opens the catalog with showOngoing set.
 */
@Composable
private fun Trending(
    list: List<Content>,
    onNavigate: (Screen) -> Unit
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ParagraphTitle(stringResource(R.string.text_airing))

            IconButton(
                onClick = { onNavigate(Screen.Catalog(showOngoing = true)) },
                content = { Icon(Icons.Outlined.ChevronRight, null) }
            )
        }

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keyed by id, so the list must not contain duplicate ids, because lazy lists reject
            // repeated keys.
            items(list, key = { it.id }) {
                CalendarOngoingCard(
                    title = it.title,
                    poster = it.poster
                ) { onNavigate(Screen.Anime(it.id)) }
            }
        }
    }
}

/**
 * Same card row as Trending, but with a plain title and no header action.
 */
@Composable
private fun Random(
    list: List<Content>,
    onNavigate: (Screen) -> Unit
) {
    Column {
        ParagraphTitle(
            title = stringResource(R.string.text_random),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(list, key = { it.id }) {
                CalendarOngoingCard(
                    title = it.title,
                    poster = it.poster
                ) { onNavigate(Screen.Anime(it.id)) }
            }
        }
    }
}

/**
 * Preview of the paged updates. The chevron calls onShow, which opens the full overlay instead of
 * navigating.
 */
@Composable
private fun Updates(
    items: LazyPagingItems<Content>,
    onShow: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(stringResource(R.string.text_updates_anime))

            IconButton(
                onClick = onShow,
                content = { Icon(Icons.Outlined.ChevronRight, null) }
            )
        }

        // While the refresh load runs, a loading view replaces the row. In any other refresh
        // state, including an error, the row is shown and may be empty.
        when (items.loadState.refresh) {
            is LoadState.Loading -> LoadingScreen()
            else -> {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Caps the preview at 12 entries: 5 loaded items give 5, and 30 give 12.
                    // Because only these indices are read, the preview never requests pages beyond
                    // the first 12 positions.
                    val size = items.itemCount.takeIf { it <= 12 } ?: 12

                    items(
                        count = size,
                        key = items.itemKey { it.id }
                    ) {
                        // Indexing the paging items can return null for a slot that is not yet
                        // loaded, and such slots render nothing.
                        items[it]?.let { content ->
                            CalendarOngoingCard(
                                title = content.title,
                                poster = content.poster
                            ) { onNavigate(Screen.Anime(content.id)) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One list item per date, each holding a title row and a horizontal row of that day's titles.
 */
@Composable
private fun Schedule(
    list: List<AnimeCalendar.Schedule>,
    onNavigate: (Screen) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are added without keys, so they are identified by position in the schedule list.
        list.forEach { schedule ->
            item {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ParagraphTitle(schedule.date)

                        IconButton(
                            onClick = {},
                            content = { Icon(Icons.Outlined.ChevronRight, null) }
                        )
                    }

                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each day's row is keyed by id, so the same id must not appear twice
                        // within one day.
                        items(schedule.animes, key = { it.id }) {
                            CalendarOngoingCard(
                                title = it.title,
                                poster = it.poster
                            ) { onNavigate(Screen.Anime(it.id)) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-screen paged list of updates that slides over the calendar while visible is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AnimeUpdatesFull(
    items: LazyPagingItems<Content>,
    visible: Boolean,
    onNavigate: (Screen) -> Unit,
    onHide: () -> Unit
) {
    // zIndex raises the overlay above its siblings. The offset lambdas receive the content width,
    // so it enters from fully off the right edge and leaves the same way.
    AnimatedVisibility(
        modifier = Modifier.zIndex(10f),
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { width -> width }),
        exit = slideOutHorizontally(targetOffsetX = { width -> width })
    ) {
        // Enabled only while visible, so a back press during the exit animation is not
        // intercepted. onHide clears the flag in CalendarScreen.
        BackHandler(visible, onHide)

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.text_updates_anime)) },
                    navigationIcon = { NavigationIcon(onHide) }
                )
            }
        ) { values ->
            when(items.loadState.refresh) {
                is LoadState.Loading -> LoadingScreen()
                else -> {
                    // Unlike the preview, this list shows every loaded item. The scaffold padding
                    // keeps the first rows clear of the top bar.
                    LazyColumn(
                        contentPadding = values
                    ) {
                        items(
                            count = items.itemCount,
                            key = items.itemKey { it.id }
                        ) {
                            // Null means the slot is not yet loaded, and the row stays empty until
                            // data arrives.
                            items[it]?.let {
                                CatalogCardItem(
                                    title = it.title,
                                    kind = it.kind,
                                    season = it.season,
                                    score = it.score,
                                    status = it.status,
                                    poster = it.poster
                                ) { onNavigate(Screen.Anime(it.id)) }
                            }
                        }
                    }
                }
            }
        }
    }
}
