/*
 * Builds the catalog screen on top of CatalogViewModel. The screen collects the model's state,
 * current filters, genres and paged content, and turns user actions into calls back to the model.
 * The drawer calls model.pick for a section. The search bar sends SetSearch after a pause in
 * typing. The filter panel and people dialog send FilterEvent values through model.onEvent. Paged
 * items show as a grid or a column depending on the list-view preference, with separate scroll
 * states for each section. Filters carried by a Screen.Catalog route are applied once per screen
 * instance.
 */
package org.cyvolor.shikiapp.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.FilterEvent
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.generated.type.OrderEnum
import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.models.states.DialogFilters
import org.cyvolor.shikiapp.models.states.ExpandedFilters
import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.models.states.isFiltersVisible
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.viewModels.CatalogViewModel
import org.cyvolor.shikiapp.ui.templates.AppendLoadItem
import org.cyvolor.shikiapp.ui.templates.BasicContentItem
import org.cyvolor.shikiapp.ui.templates.CatalogCardItem
import org.cyvolor.shikiapp.ui.templates.CatalogGridItem
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.FullScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.utils.enums.CatalogItem
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.ListView
import org.cyvolor.shikiapp.utils.enums.Rating
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Каталог: разделы в боковом меню, поиск по названию, фильтры, список или сетка.
 * Начальные фильтры берутся из маршрута [Screen.Catalog] (студия, издатель, «онгоинги»).
 *
 * @param onNavigate Переход на другой экран.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogScreen(onNavigate: (Screen) -> Unit) {
    val model = viewModel<CatalogViewModel>()
    // The lifecycle owner is a NavBackStackEntry only when the screen sits in a navigation graph.
    // Otherwise route is null and no initial filters are applied.
    val route = (LocalLifecycleOwner.current as? NavBackStackEntry)?.toRoute<Screen.Catalog>()
    val state = model.state.collectAsStateWithLifecycle()
    val filters by model.currentFilters.collectAsStateWithLifecycle()
    val genres by model.genres.collectAsStateWithLifecycle(emptyList())
    val items = model.content.collectAsLazyPagingItems()
    // Until the preference flow emits, the column layout is used.
    val listView by preferences.listViewFlow.collectAsStateWithLifecycle(ListView.COLUMN)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    // Each section gets its own list state and grid state, so switching sections brings back that
    // section's scroll position. The remember calls run in entries order on every composition,
    // which keeps each state matched to the same section.
    val listStates = CatalogItem.entries.associateWith { rememberLazyListState() }
    val gridStates = CatalogItem.entries.associateWith { rememberLazyGridState() }
    // Saved across recreation, so the route's filters are applied only once even though
    // LaunchedEffect(Unit) starts again after a configuration change.
    var applied by rememberSaveable { mutableStateOf(false) }
    val menu = state.value.menu

    LaunchedEffect(Unit) {
        // The route is passed to a closure object built from the model.
        if (!applied) route?.let { CatalogScreenCatalogScreenClosure2x1x1(model)(it) }
        applied = true
    }
    LaunchedEffect(model) {
        // Keyed on model, so collection restarts only for a new model. collectLatest cancels a
        // handler still running for an older value when a newer one arrives. The handler is built
        // from the coroutine scope, both scroll-state maps and the state.
        model.currentFilters.pairs().collectLatest(CatalogScreenCatalogScreenClosure3x1x2(scope, listStates, gridStates, state))
    }
    // Back closes the drawer only while it is open. Otherwise back handling is left to other
    // handlers.
    BackHandler(drawerState.isOpen) { toggleDrawer(scope, drawerState) }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet {
                Text(stringResource(R.string.text_catalog), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
                // One drawer entry per section. A click picks the section, and since the drawer is
                // open at that moment, toggleDrawer closes it.
                CatalogItem.entries.forEach { item ->
                    NavigationDrawerItem(
                        label = { Text(stringResource(item.title)) },
                        selected = menu == item,
                        onClick = {
                            model.pick(item)
                            toggleDrawer(scope, drawerState)
                        },
                        modifier = Modifier.padding(horizontal = 12.dp)
                    )
                }
            }
        }
    ) {
        Scaffold(
            topBar = {
                SearchAppBar(
                    query = state.value.search,
                    placeholder = stringResource(menu.title),
                    onMenu = CatalogScreenCatalogScreenClosure5x1x2x1x1(scope, drawerState),
                    onSearch = { model.onEvent(FilterEvent.SetSearch(it)) },
                    onFilters = when (menu) {
                        // Anime, manga and ranobe open the full filter panel, and people open the
                        // roles dialog. The remaining sections get null, which hides the filter
                        // button in SearchAppBar.
                        CatalogItem.ANIME, CatalogItem.MANGA, CatalogItem.RANOBE -> {
                            { model.onEvent(FilterEvent.ShowDialog(DialogFilters.Filters)) }
                        }

                        CatalogItem.PEOPLE -> {
                            { model.onEvent(FilterEvent.ShowDialog(DialogFilters.People)) }
                        }

                        else -> null
                    }
                )
            }
        ) { values ->
            CatalogList(items, listView, listStates.getValue(menu), gridStates.getValue(menu), values) {
                // The clicked item is turned into a destination for the section currently
                // selected.
                onNavigate(it.screen(menu))
            }
        }
    }

    // Filters is always composed and receives its visibility as a flag. The people dialog is
    // composed only while it is the open dialog.
    Filters(state.value.isFiltersVisible, menu, state.value, filters, genres, model::onEvent)
    if (state.value.dialogFilter == DialogFilters.People) PeopleDialog(filters, model::onEvent)
}

/** Открывает боковое меню [drawerState], если оно закрыто, иначе закрывает. */
internal fun toggleDrawer(scope: CoroutineScope, drawerState: DrawerState) {
    // open and close are suspending animations, so they run in a coroutine launched in scope, and
    // the call returns at once.
    scope.launch { if (drawerState.isClosed) drawerState.open() else drawerState.close() }
}

/**
 * Maps an item to its detail screen by section; ranobe shares the manga screen. The person, user
 * and club screens take a Long, so id must be a decimal string there, or toLong throws
 * NumberFormatException.
 */
private fun BasicContent.screen(menu: CatalogItem): Screen = when (menu) {
    CatalogItem.ANIME -> Screen.Anime(id)
    CatalogItem.MANGA, CatalogItem.RANOBE -> Screen.Manga(id)
    CatalogItem.CHARACTERS -> Screen.Character(id)
    CatalogItem.PEOPLE -> Screen.Person(id.toLong())
    CatalogItem.USERS -> Screen.User(id.toLong())
    CatalogItem.CLUBS -> Screen.Club(id.toLong())
}

/**
 * Top bar with a search field, a menu button and, when onFilters is not null, a filter button.
 * Typing updates only the local text; onSearch is reached through a debounced flow.
 */
@OptIn(ExperimentalMaterial3Api::class, FlowPreview::class)
@Composable
private fun SearchAppBar(
    query: String,
    placeholder: String,
    onMenu: () -> Unit,
    onSearch: (String) -> Unit,
    onFilters: (() -> Unit)?
) {
    // Seeded from query on first composition and saved across recreation. Later changes of query
    // do not overwrite it.
    var text by rememberSaveable { mutableStateOf(query) }
    LaunchedEffect(Unit) {
        // debounce(500) passes a value on only after the text has stayed unchanged for 500 ms.
        // Typing four letters within half a second therefore leads to a single search with all
        // four. Nothing is dropped first, so the starting text also goes through the debounce.
        snapshotFlow { text }.debounce(500).pairs().collectLatest(CatalogScreenSearchAppBarClosure2x1x2(onSearch))
    }
    // The filter action is drawn only when onFilters is not null.
    TopAppBar(
        title = {
            TextField(
                value = text,
                onValueChange = { text = it },
                placeholder = { Text(placeholder) },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent
                ),
                modifier = Modifier.fillMaxWidth()
            )
        },
        navigationIcon = { IconButton(onMenu) { Icon(Icons.Default.Menu, null) } },
        actions = { onFilters?.let { IconButton(it) { Icon(Icons.Default.FilterList, null) } } }
    )
}

/**
 * Picks what fills the scaffold body from the refresh state: a full-screen loader, a full-screen
 * error, or the list. While the list shows, the footers follow the append state: a loading item,
 * an error item, or nothing. In the grid, the footer spans maxLineSpan so it takes a whole row.
 */
@Composable
private fun CatalogList(
    items: LazyPagingItems<BasicContent>,
    listView: ListView,
    listState: LazyListState,
    gridState: LazyGridState,
    padding: PaddingValues,
    onClick: (BasicContent) -> Unit
) {
    // A refresh error replaces the whole list. An append error only adds a footer and keeps the
    // items already loaded.
    when (items.loadState.refresh) {
        is LoadState.Loading -> LoadingScreen(Modifier.padding(padding))
        is LoadState.Error -> ErrorScreen(CatalogScreenCatalogListClosure2x1x3x1x1(items), Modifier.padding(padding))
        else -> ContentList(
            items, listView, listState, gridState, padding, onClick,
            columnFooter = {
                when (items.loadState.append) {
                    is LoadState.Loading -> item { AppendLoadItem() }
                    is LoadState.Error -> item { ErrorScreen(CatalogScreenCatalogListClosure3x1x2x1x1(items)) }
                    else -> Unit
                }
            },
            gridFooter = {
                when (items.loadState.append) {
                    is LoadState.Loading -> item(span = { GridItemSpan(maxLineSpan) }) { AppendLoadItem() }
                    is LoadState.Error -> item(span = { GridItemSpan(maxLineSpan) }) {
                        ErrorScreen(CatalogScreenCatalogListClosure4x1x3x1x1(items))
                    }

                    else -> Unit
                }
            }
        )
    }
}

@Composable
private fun ContentList(
    items: LazyPagingItems<BasicContent>,
    listView: ListView,
    listState: LazyListState,
    gridState: LazyGridState,
    padding: PaddingValues,
    onClick: (BasicContent) -> Unit,
    columnFooter: LazyListScope.() -> Unit,
    gridFooter: LazyGridScope.() -> Unit
) {
    // 8dp on the sides, the scaffold's top inset at the top, and the scaffold's bottom inset plus
    // 8dp at the bottom, so the last item keeps a small gap above the inset.
    val contentPadding = PaddingValues(8.dp, padding.calculateTopPadding(), 8.dp, padding.calculateBottomPadding() + 8.dp)
    // GridCells.Adaptive(110.dp) fits as many columns as allow at least 110dp each. With 344dp
    // available and 8dp spacing, (344 + 8) / (110 + 8) rounds down to 2 columns of 168dp.
    if (listView == ListView.GRID) LazyVerticalGrid(
        columns = GridCells.Adaptive(110.dp),
        state = gridState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // itemKey gives stable keys, so item state and animateItem follow items across page loads.
        // A null at an index is a placeholder and draws nothing.
        items(items.itemCount, items.itemKey(CatalogScreenContentListClosure3)) { index ->
            items[index]?.let { item ->
                val content = item as? Content
                // Only Content carries kind, season and score; other items pass null for them.
                CatalogGridItem(item.title, item.poster, content?.kind, content?.season, content?.score, Modifier.animateItem()) {
                    onClick(item)
                }
            }
        }
        // The footer comes after all items, so it appears at the end of the grid.
        gridFooter()
    } else LazyColumn(
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(items.itemCount, items.itemKey(CatalogScreenContentListClosure)) { index ->
            items[index]?.let { item ->
                if (item is Content) CatalogCardItem(item.title, item.kind, item.season, item.score, item.status, item.poster) {
                    onClick(item)
                } else BasicContentItem(item.title, item.poster, Modifier.clickable { onClick(item) })
            }
        }
        columnFooter()
    }
}

/**
 * Full-screen filter panel for the anime, manga and ranobe sections. Each filter is a collapsible
 * section of chips. Every tap sends one FilterEvent, and the chips redraw from the filters passed
 * back in. Apart from the season text, the panel keeps no selection state of its own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Filters(
    visible: Boolean,
    menu: CatalogItem,
    state: CatalogState,
    filters: FiltersState,
    genres: List<Genres>,
    onEvent: (FilterEvent) -> Unit
) {
    val isAnime = menu == CatalogItem.ANIME
    // Anime and ranobe map to their own LinkedType. Every other section, manga included, uses
    // MANGA, which decides the kinds offered.
    val linkedType = if (isAnime) LinkedType.ANIME else if (menu == CatalogItem.RANOBE) LinkedType.RANOBE else LinkedType.MANGA

    @Composable
    fun Chip(text: String, selected: Boolean, onClick: () -> Unit) =
        FilterChip(selected = selected, onClick = onClick, label = { Text(text) })

    // Closing the panel sends ShowDialog(null).
    FullScreen(visible, stringResource(R.string.text_filters), { onEvent(FilterEvent.ShowDialog(null)) }) { values ->
        LazyColumn(contentPadding = PaddingValues(16.dp, values.calculateTopPadding(), 16.dp, 16.dp)) {
            // Each section is a lazy item keyed by the filter's name, so the keys stay unique.
            // Whether a section is open comes from state.expandedFilters; the header only sends
            // ToggleExpanded.
            fun section(filter: ExpandedFilters, title: Int, content: @Composable () -> Unit) = item(filter.name) {
                val expanded = filter in state.expandedFilters
                Column {
                    ListItem(
                        headlineContent = { Text(stringResource(title)) },
                        trailingContent = { Icon(if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore, null) },
                        modifier = Modifier.clickable { onEvent(FilterEvent.ToggleExpanded(filter)) }
                    )
                    // The chips are composed only while the section is expanded.
                    if (expanded) FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
                }
            }
            section(ExpandedFilters.ORDER, R.string.text_filter_order) {
                // Order is single choice: a chip is selected when it equals the current order.
                ORDERS.forEach { (order, title) ->
                    Chip(stringResource(title), filters.order == order) { onEvent(FilterEvent.SetOrder(order)) }
                }
            }
            section(ExpandedFilters.KIND, R.string.text_kind) {
                // Only kinds of the current linked type are offered. The lowercased enum name is
                // both the value sent and the value looked up in the current kind set.
                Kind.entries.filter { it.linkedType == linkedType }.forEach { kind ->
                    val value = kind.name.lowercase()
                    Chip(stringResource(kind.title), value in filters.kind) { onEvent(FilterEvent.SetKind(value)) }
                }
            }
            section(ExpandedFilters.STATUS, R.string.text_status) {
                // For anime, only statuses with an anime title are listed. For manga and ranobe,
                // every status is listed with its manga title.
                Status.entries.filter { !isAnime || it.animeTitle != null }.forEach { status ->
                    val value = status.name.lowercase()
                    // After the filter above, animeTitle is never null for anime; the elvis only
                    // satisfies the type.
                    val title = if (isAnime) status.animeTitle ?: status.mangaTitle else status.mangaTitle
                    Chip(stringResource(title), value in filters.status) { onEvent(FilterEvent.SetStatus(value)) }
                }
            }
            section(ExpandedFilters.SEASON, R.string.text_filter_season) {
                // A null season shows as an empty field.
                SeasonLocalTextField(filters.season.orEmpty()) { onEvent(FilterEvent.SetSeason(it)) }
            }
            section(ExpandedFilters.SCORE, R.string.text_score) {
                (5..9).forEach { score ->
                    Chip("$score+", filters.score == score) {
                        // Score is single choice and can be cleared. With 7 selected, tapping 7
                        // sends null and clears it, while tapping 8 sends 8. The chips read 5+
                        // through 9+.
                        onEvent(FilterEvent.SetScore(if (filters.score == score) null else score))
                    }
                }
            }
            // Duration and rating are offered only for anime.
            if (isAnime) {
                section(ExpandedFilters.DURATION, R.string.text_duration) {
                    // The duration codes from DURATIONS are sent as they stand.
                    DURATIONS.forEach { (value, title) ->
                        Chip(stringResource(title), value in filters.duration) { onEvent(FilterEvent.SetDuration(value)) }
                    }
                }
                section(ExpandedFilters.RATING, R.string.text_rating) {
                    Rating.entries.forEach { rating ->
                        val value = rating.name.lowercase()
                        Chip(stringResource(rating.title), value in filters.rating) { onEvent(FilterEvent.SetRating(value)) }
                    }
                }
            }
            section(ExpandedFilters.GENRES, R.string.text_filter_genres) {
                // Genres come from the model. Each chip shows the genre's Russian name and is
                // matched by id.
                genres.forEach { genre ->
                    Chip(genre.russian, genre.id in filters.genres) { onEvent(FilterEvent.SetGenre(genre.id)) }
                }
            }
            item {
                // The clear button is the last item of the list.
                FilledTonalButton({ onEvent(FilterEvent.ClearFilters) }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.text_clear_filters))
                }
            }
        }
    }
}

/**
 * Season field with its own text state. callback receives the text after 600 ms without a change.
 */
@OptIn(FlowPreview::class)
@Composable
private fun SeasonLocalTextField(value: String, callback: (String) -> Unit) {
    var text by rememberSaveable { mutableStateOf(value) }
    LaunchedEffect(Unit) {
        // drop(1) skips the value present when the field first appears, so opening the section
        // does not send the current season back. collectLatest cancels a callback still running
        // when a newer value arrives.
        snapshotFlow { text }.drop(1).debounce(600).collectLatest(CatalogScreenSeasonLocalTextFieldClosure1x1x2(callback))
    }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        singleLine = true,
        label = { Text(stringResource(R.string.text_filter_season_hint)) },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Dialog for the role filters of the people section. Each row change is sent at once; confirm and
 * dismiss only close the dialog.
 */
@Composable
private fun PeopleDialog(filters: FiltersState, onEvent: (FilterEvent) -> Unit) {
    val close = { onEvent(FilterEvent.ShowDialog(null)) }
    // Role flags may be null, and checked == true shows null as unchecked.
    val roles = listOf(
        R.string.text_role_seyu to filters.isSeyu,
        R.string.text_role_producer to filters.isProducer,
        R.string.text_role_mangaka to filters.isMangaka
    )
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close) { Text(stringResource(R.string.text_confirm)) } },
        title = { Text(stringResource(R.string.text_filters)) },
        text = {
            Column {
                roles.forEachIndexed { index, (title, checked) ->
                    Row(
                        Modifier.fillMaxWidth().toggleable(checked == true) { on ->
                            val values = roles.map { it.second }.toMutableList().also { it[index] = on.takeIf { it } }
                            // Builds the new three flags: the tapped one becomes true when checked
                            // and null when unchecked, and the others keep their values. Example:
                            // checking producer on (true, null, null) gives (true, true, null);
                            // unchecking seyu then gives (null, true, null).
                            onEvent(FilterEvent.SetRoles(values[0], values[1], values[2]))
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The checkbox has no click handler of its own; the toggleable row handles
                        // taps across its whole width.
                        Checkbox(checked == true, null)
                        Text(stringResource(title))
                    }
                }
            }
        }
    )
}

/**
 * Order choices in the order their chips appear, each paired with its title resource.
 */
private val ORDERS = listOf(
    OrderEnum.ranked to R.string.text_filter_order_ranked,
    OrderEnum.popularity to R.string.text_filter_order_popularity,
    OrderEnum.name_ to R.string.text_filter_order_name,
    OrderEnum.aired_on to R.string.text_filter_order_aired_on,
    OrderEnum.random to R.string.text_filter_order_random
)

/**
 * Duration codes paired with their title resources, in chip order.
 */
private val DURATIONS = listOf(
    "S" to R.string.text_filter_duration_short,
    "D" to R.string.text_filter_duration_medium,
    "F" to R.string.text_filter_duration_long
)
