/*
 * Shows one user's anime or manga list as a pager with one page per watch status, plus a sorting
 * chip row and status tabs with counts. UserRates reads all state from UserRateViewModel and
 * passes ui events together with rateState to handleUserRateEvent. It also feeds type and sorting
 * changes to the pager and list scroll helpers. On the owner's own list, a row's edit action fills
 * the view model's edit state and opens DialogEditRate. Saving or deleting there closes the dialog
 * and reloads the list.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.states.UserRateImpl
import org.cyvolor.shikiapp.models.states.UserRateState
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.network.response.RatesResponse
import org.cyvolor.shikiapp.ui.templates.DialogEditRate
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.OrderDirection
import org.cyvolor.shikiapp.utils.enums.OrderRates
import org.cyvolor.shikiapp.utils.enums.WatchStatus
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Списки аниме и манги пользователя по статусам, с сортировкой; свой список можно менять (+1, правка, удаление).
 *
 * @param onNavigate Переход на другой экран.
 * @param back Возврат назад.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun UserRates(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    val context = LocalContext.current
    // Scope for tab clicks, which must call suspending scroll functions.
    val scope = rememberCoroutineScope()
    val model = viewModel<UserRateViewModel>()
    // Collecting rates or ratesResponse is what lets the view model start its first load.
    val rates by model.rates.collectAsStateWithLifecycle()
    val response by model.ratesResponse.collectAsStateWithLifecycle()
    val orderState = model.sorting.collectAsStateWithLifecycle()
    val typeState = model.type.collectAsStateWithLifecycle()
    val newRate by model.newRate.collectAsStateWithLifecycle()
    val type = typeState.value
    // Holds which record is incrementing, updating or deleting; UserRateCard reads it to swap
    // buttons for spinners.
    val rateState = remember { UserRateImpl() }
    // One page per WatchStatus, so a page index equals the status ordinal.
    val pagerState = rememberPagerState { WatchStatus.entries.size }
    // One list state per status, indexed by ordinal; the call count never changes, so the remember
    // slots keep their order across recompositions.
    val listStates = WatchStatus.entries.map { rememberLazyListState() }
    // Edit controls appear only when the listed user is the logged-in one.
    val editable = model.userId == preferences.userId
    // Keyed on model so these function objects stay the same across recompositions.
    val getRate = remember(model) { UserRateGetRateFunction(model) }
    val increment = remember(model) { UserRateIncrementFunction(model) }
    // Record whose edit dialog is open; null means no dialog.
    var editing by remember { mutableStateOf<UserRate?>(null) }

    // Each effect is keyed on model, so it lives as long as the screen and restarts only for a new
    // view model.
    LaunchedEffect(model) { model.uiEvents.collect { handleUserRateEvent(context, rateState, it) } }
    // pairs() supplies (old, new) sorting values; the first emission pairs the current value with
    // itself.
    LaunchedEffect(model) { model.sorting.pairs().collect { listStates.scrollListOnSortingChange(pagerState, it) } }
    // Type changes arrive the same way, as (old, new) pairs.
    LaunchedEffect(model) { model.type.pairs().collect { pagerState.scrollPagerOnTypeChange(it) } }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.text_user_rates)) },
                navigationIcon = { NavigationIcon(back) },
                actions = {
                    listOf(LinkedType.ANIME, LinkedType.MANGA).forEach { item ->
                        FilterChip(
                            selected = type == item,
                            onClick = { model.setType(item) },
                            label = { Text(stringResource(if (item == LinkedType.ANIME) R.string.text_anime else R.string.text_manga)) },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            )
        }
    ) { values ->
        Column(Modifier.padding(values)) {
            val orders = OrderRates.entries
            LazyRow(contentPadding = PaddingValues(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keys come from the enum name, so each sort chip gets a distinct key.
                items(
                    orders.size,
                    UserRatesKeyLambda({ (it as OrderRates).name }, orders) as (Int) -> Any,
                    UserRatesContentTypeLambda(UserRatesNullContentType, orders)
                ) { i -> UserRatesOrderChips(orders, model, orderState, typeState)(this, i) }
            }
            PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = 8.dp) {
                WatchStatus.entries.forEach { status ->
                    Tab(
                        selected = pagerState.currentPage == status.ordinal,
                        onClick = {
                            scope.launch {
                                // Tapping the tab already shown scrolls its list to the top; any
                                // other tab animates the pager to that status's page.
                                if (pagerState.currentPage == status.ordinal) listStates[status.ordinal].scrollListToTop()
                                else pagerState.animatePagerToStatus(status)
                            }
                        },
                        text = {
                            val title = stringResource(if (type == LinkedType.ANIME) status.animeTitle else status.mangaTitle)
                            Text("$title ${rates[status]?.size ?: 0}")
                        }
                    )
                }
            }
            // Pages appear only for Success; Error offers a retry that reloads the current type,
            // and any other state shows the loading screen.
            when (response) {
                is RatesResponse.Success -> HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                    val list = rates[WatchStatus.entries[page]].orEmpty()
                    // Each page keeps its own scroll position through listStates[page].
                    LazyColumn(Modifier.fillMaxSize(), listStates[page]) {
                        // getRate here both seeds the edit state and opens the dialog by setting
                        // editing.
                        items(
                            list.size,
                            UserRateListKeyLambda(UserRateIdReference, list) as (Int) -> Any,
                            UserRateListContentTypeLambda(UserRateListNullContentType, list)
                        ) { i ->
                            UserRateListItemContent(
                                list, type, editable, rateState,
                                getRate = { rate -> getRate(rate); editing = rate },
                                increment = increment,
                                onNavigate = onNavigate,
                                rates = list
                            )(this, i)
                        }
                    }
                }

                is RatesResponse.Error -> ErrorScreen({ model.loadRates(type) })
                else -> LoadingScreen()
            }
        }
    }

    // The dialog exists while editing is non-null; onDone closes it and reloads the current type,
    // after both update and delete.
    editing?.let { rate ->
        val onDone = { editing = null; model.loadRates(type) }
        // Opened only for existing records, so onCreate does nothing; onShowRate only clears
        // editing, which removes the dialog.
        DialogEditRate(
            state = newRate,
            type = type,
            existent = true,
            onEvent = model::onEvent,
            onCreate = {},
            onUpdate = { model.update(rate.id.toString(), onDone) },
            onDelete = { model.delete(rate.id.toString(), onDone) },
            onShowRate = { editing = null }
        )
    }
}

/** Пары (предыдущее, новое) значений потока; первое значение даёт пару из двух одинаковых. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.pairs(): Flow<Pair<T, T>> =
    scan<T, Pair<T, T>?>(null) { pair, new -> (pair?.second ?: new) to new }.drop(1) as Flow<Pair<T, T>>

/**
 * Кнопка сортировки списка; у выбранной стрелка показывает направление.
 */
@Composable
fun SortChip(order: OrderRates, sortingState: SortingState, linkedType: LinkedType, onSelect: () -> Unit) {
    // A chip is selected when its order equals the current sorting order.
    val selected = sortingState.order == order
    FilterChip(
        selected = selected,
        onClick = onSelect,
        label = { Text(stringResource(if (linkedType == LinkedType.ANIME) order.animeTitle else order.mangaTitle)) },
        trailingIcon = if (selected) {
            {
                // Up arrow for ASCENDING, down arrow for any other direction.
                Icon(
                    if (sortingState.direction == OrderDirection.ASCENDING) Icons.Default.ArrowUpward else Icons.Default.ArrowDownward,
                    null
                )
            }
        } else null
    )
}

/**
 * Запись списка пользователя: постер, название, тип, прогресс и оценка; в своём списке — «+1» и правка.
 */
@Composable
fun UserRateCard(
    rate: UserRate,
    type: LinkedType,
    editable: Boolean,
    rateState: UserRateState,
    getRate: (UserRate) -> Unit,
    increment: (Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Anime shows watched over total episodes, manga read over total chapters; 5 episodes of 12
    // gives "5 / 12".
    val progress = if (type == LinkedType.ANIME) "${rate.episodes} / ${rate.maxEpisodes}" else "${rate.chapters} / ${rate.fullChapters}"
    ListItem(
        modifier = Modifier.clickable {
            // The whole row opens the title's anime or manga screen by contentId.
            onNavigate(if (type == LinkedType.ANIME) Screen.Anime(rate.contentId) else Screen.Manga(rate.contentId))
        },
        leadingContent = {
            AsyncImage(
                model = rate.poster,
                contentDescription = null,
                modifier = Modifier.size(56.dp, 80.dp).clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
        },
        headlineContent = { Text(rate.title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        supportingContent = {
            Text("${stringResource(rate.kind)} · $progress · ★ ${rate.scoreText}")
        },
        trailingContent = if (editable) {
            {
                // Without editable the row has no trailing content at all.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // While this record is incrementing, a spinner replaces +1, so it cannot be
                    // pressed again meanwhile.
                    if (rateState.incrementing == rate.id) CircularProgressIndicator(Modifier.size(24.dp))
                    else TextButton({ increment(rate.id) }) { Text("+1") }
                    // Updating or deleting this record replaces the edit button with a spinner.
                    if (rateState.updating == rate.id || rateState.deleting == rate.id) CircularProgressIndicator(Modifier.size(24.dp))
                    else IconButton({ getRate(rate) }) { Icon(Icons.Default.Edit, null) }
                }
            }
        } else null
    )
}
