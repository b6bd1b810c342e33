/*
 * Building blocks for content detail pages and lists. The LazyListScope extensions each add at
 * most one item to the caller's list, and most return before adding anything when their data is
 * empty, so empty sections leave no gap. The full lists run inside FullScreen, with visibility and
 * the hide callback owned by the caller. Their tabbed ones map pager pages back to data through an
 * array or the map's key list. The cards and rows below are the item layouts these lists and other
 * screens share. Navigation leaves through onNavigate, as a Screen or as a bare id string
 * depending on the function.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.ui.History
import org.cyvolor.shikiapp.models.ui.Publisher
import org.cyvolor.shikiapp.models.ui.Related
import org.cyvolor.shikiapp.models.ui.Studio
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Заголовок страницы.
 */
fun LazyListScope.title(text: String) {
    // Always adds one item, even for an empty string.
    item {
        Text(text = text, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Постер и основные сведения: тип, эпизоды или тома и главы, статус, даты, рейтинг, источник, издатель, оценка.
 */
fun LazyListScope.info(
    poster: String,
    kind: Int,
    score: String,
    status: Int?,
    aired: String,
    released: String,
    episodes: String? = null,
    rating: Int? = null,
    origin: Int? = null,
    volumes: String? = null,
    chapters: String? = null,
    isOngoing: Boolean = false,
    publisher: Publisher? = null
) {
    // Everything goes into a single item; each optional argument left null produces no row,
    // because InfoRow draws nothing for null or blank values.
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Poster(poster)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // kind must be a valid string resource id; stringResource throws for an unknown
                // id.
                InfoRow(R.string.text_kind, stringResource(kind))
                InfoRow(R.string.text_episodes, episodes)
                InfoRow(R.string.text_volumes, volumes)
                InfoRow(R.string.text_chapters, chapters)
                // status, rating and origin are resource ids resolved only when not null.
                InfoRow(R.string.text_status, status?.let { stringResource(it) })
                InfoRow(R.string.text_aired, aired)
                // The release date is hidden while isOngoing is true, even when a string is
                // passed.
                InfoRow(R.string.text_released, released.takeUnless { isOngoing })
                InfoRow(R.string.text_rating, rating?.let { stringResource(it) })
                InfoRow(R.string.text_origin, origin?.let { stringResource(it) })
                InfoRow(R.string.text_publisher, publisher?.name)
                // Score is always passed but still disappears when blank.
                InfoRow(R.string.text_score, score)
            }
        }
    }
}

@Composable
private fun InfoRow(label: Int, value: String?) {
    // Null, empty or whitespace-only values emit no child at all, so spacedBy in the parent Column
    // leaves no empty gap.
    if (!value.isNullOrBlank()) {
        Column {
            Text(stringResource(label), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Жанры строкой подсказок.
 */
fun LazyListScope.genres(genres: List<String>?) {
    // Null or empty lists add no item at all.
    if (genres.isNullOrEmpty()) return
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // No keys are given, so chips are identified by position only.
            items(genres.size) { i -> with(GenresItemContent(genres)) { Content(i) } }
        }
    }
}

/**
 * Студия или издатель (открывают каталог с отбором), длительность, следующий эпизод
 * и кнопки похожего, статистики, озвучки и субтитров.
 */
@OptIn(ExperimentalLayoutApi::class)
fun LazyListScope.summary(
    related: List<Content>,
    studio: Studio? = null,
    duration: String? = null,
    nextEpisodeAt: String? = null,
    publisher: Publisher? = null,
    linkedType: LinkedType? = null,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Studio and publisher chips go first, then duration and next episode, then the action chips.
    item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The studio chip opens the catalog filtered by that studio's id.
                studio?.let {
                    AssistChip(
                        onClick = { onNavigate(Screen.Catalog(studio = it.id)) },
                        label = { Text("${stringResource(R.string.text_studio)}: ${it.name}") }
                    )
                }
                // The publisher chip also passes linkedType, so the catalog filter carries the
                // media type along with the publisher.
                publisher?.let {
                    AssistChip(
                        onClick = { onNavigate(Screen.Catalog(publisher = it.id, linkedType = linkedType)) },
                        label = { Text("${stringResource(R.string.text_publisher)}: ${it.name}") }
                    )
                }
            }
            // Blank or null duration and next-episode values add no row.
            InfoRow(R.string.text_duration, duration)
            InfoRow(R.string.text_next_episode, nextEpisodeAt)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The similar chip depends on the related argument being non-empty; statistics is
                // always offered.
                if (related.isNotEmpty()) {
                    AssistChip(
                        onClick = { onEvent(ContentDetailEvent.Media.ShowSimilar) },
                        label = { Text(stringResource(R.string.text_similar)) }
                    )
                }
                AssistChip(
                    onClick = { onEvent(ContentDetailEvent.Media.ShowStats) },
                    label = { Text(stringResource(R.string.text_statistics)) }
                )
                // Dubbing and subtitle chips appear only when no linkedType was given.
                if (linkedType == null) {
                    AssistChip(
                        onClick = { onEvent(ContentDetailEvent.Media.ShowFandubbers) },
                        label = { Text(stringResource(R.string.text_voices)) }
                    )
                    AssistChip(
                        onClick = { onEvent(ContentDetailEvent.Media.ShowFansubbers) },
                        label = { Text(stringResource(R.string.text_subtitles)) }
                    )
                }
            }
        }
    }
}

/**
 * Описание.
 */
fun LazyListScope.description(text: AnnotatedString) {
    // Blank text, including whitespace-only, adds no item.
    if (text.isBlank()) return
    item {
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Header for the horizontal sections: title at the start, arrow at the end, opening the full list.
 */
@Composable
private fun SectionHeader(title: String, onShowAll: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ParagraphTitle(title)
        // The arrow has no content description, so screen readers announce only the button.
        IconButton(onShowAll) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
    }
}

/**
 * Строка связанных произведений со стрелкой к полному списку.
 */
fun LazyListScope.related(
    related: List<Related>,
    onShowRelated: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // No related entries means no header and no row.
    if (related.isEmpty()) return
    item {
        Column {
            SectionHeader(stringResource(R.string.text_related), onShowRelated)
            // The key lambda needs a non-null result for every entry; lazy layouts also reject
            // duplicate keys at runtime.
            val key = ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x2({ ContentRelatedClosure1x2x1x1.get(it)!! }, related)
            // A horizontally scrolling row nested in the caller's vertical list item.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(
                    related.size,
                    key,
                    ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x3(ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x1, related)
                ) { i -> ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x4(related, onNavigate).invoke(this, i) }
            }
        }
    }
}

/**
 * Строка персонажей, авторов или сэйю с заголовком [titleResource] и стрелкой к полному списку.
 */
fun LazyListScope.profiles(
    profiles: List<BasicContent>,
    titleResource: Int,
    onShowProfiles: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // Empty profile lists add no header and no row.
    if (profiles.isEmpty()) return
    item {
        Column {
            SectionHeader(stringResource(titleResource), onShowProfiles)
            // The key lambda is wrapped for every profile, and a null key throws at the !! when
            // the row is laid out.
            val key = ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x2({ ContentProfilesClosure1x2x1x1(it as BasicContent) }, profiles)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Item count comes straight from profiles.size, so the key and content lambdas
                // index the same list.
                items(
                    profiles.size,
                    { i -> key(i)!! },
                    ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x3(ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x1, profiles)
                ) { i -> ContentProfilesLambdaInlinedItemsDefaultClosure0x1x0x4(profiles, onNavigate).invoke(this, i) }
            }
        }
    }
}

/**
 * Полный список связанного, хронологии и франшизы по вкладкам.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelatedFull(
    related: List<Related>,
    chronology: List<Content> = emptyList(),
    franchise: List<Content> = emptyList(),
    showRelated: Boolean,
    onShowRelated: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Tabs are built only from non-empty lists, in the order related, chronology, franchise; with
    // related empty, 3 chronology and 5 franchise entries, page 0 is chronology and page 1 is
    // franchise.
    FullScreen(showRelated, stringResource(R.string.text_related), onShowRelated) { values ->
        val tabs = arrayOf(R.string.text_related to related, R.string.text_chronology to chronology, R.string.text_franchise to franchise)
            .filter { it.second.isNotEmpty() }.toTypedArray()
        // tabs[page] below requires the reported page count to stay within tabs.size.
        val pagerState = rememberPagerState(pageCount = ContentRelatedFullPagerStateClosure3x1(tabs))
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(top = values.calculateTopPadding())) {
            // With a single non-empty list, no tab row is drawn and the pager shows just that
            // list.
            if (tabs.size > 1) {
                PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                    tabs.forEachIndexed { i, tab ->
                        Tab(
                            selected = pagerState.currentPage == i,
                            onClick = { scope.launch(block = ContentRelatedFullClosure3x2x1x1x1x1x1x1(pagerState, i)) },
                            text = { Text(stringResource(tab.first)) }
                        )
                    }
                }
            }
            HorizontalPager(pagerState, Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) { page ->
                LazyColumn(Modifier.fillMaxSize()) {
                    // Pages are told apart by their resource id; the else branch catches
                    // franchise, the only remaining id.
                    when (tabs[page].first) {
                        // Related entries are keyed by Related.id, chronology and franchise by
                        // Content.id; duplicate ids within one list crash the lazy layout.
                        R.string.text_related -> items(
                            related.size,
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x0x0x2(Related::id, related),
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x0x0x3(ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x0x0x1, related)
                        ) { i -> ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x0x0x4(related, onNavigate).invoke(this, i) }

                        // Chronology pages open content through the same onNavigate as related
                        // ones.
                        R.string.text_chronology -> items(
                            chronology.size,
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x2(Content::id, chronology),
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x3(ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x1, chronology)
                        ) { i -> ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x4(chronology, onNavigate).invoke(this, i) }

                        else -> items(
                            franchise.size,
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x2x0x0x2({ (it as Content).id }, franchise),
                            ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x2x0x0x3(ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x2x0x0x1, franchise)
                        ) { i -> ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x4(franchise, onNavigate).invoke(this, i) }
                    }
                }
            }
        }
    }
}

/**
 * Полный список персонажей, авторов или сэйю.
 */
@Composable
fun ProfilesFull(
    profiles: List<BasicContent>,
    showProfiles: Boolean,
    title: String,
    listState: LazyListState,
    onShowProfiles: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // Scroll position lives in the caller's listState, not inside the overlay, so it persists as
    // long as the caller keeps that state.
    FullScreen(showProfiles, title, onShowProfiles) { values ->
        LazyColumn(state = listState, contentPadding = values) {
            // Keys come from each profile's id through a non-null assertion, so a profile without
            // one throws.
            items(
                profiles.size,
                ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x2({ ContentProfilesFullClosure3x2x1x1x1.get(it)!! }, profiles),
                ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x3(ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x1, profiles)
            ) { i -> ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x4(profiles, onNavigate).invoke(this, i) }
        }
    }
}

/**
 * Полный список похожего.
 */
@Composable
fun SimilarFull(
    similar: List<Content>,
    listState: LazyListState,
    showSimilar: Boolean,
    onNavigate: (String) -> Unit,
    onShowSimilar: () -> Unit
) {
    // Like ProfilesFull, the scroll position belongs to the caller's listState.
    FullScreen(showSimilar, stringResource(R.string.text_similar), onShowSimilar) { values ->
        LazyColumn(state = listState, contentPadding = values) {
            // Keyed by id; two similar entries with the same id crash the list.
            items(similar, key = { it.id }) {
                // relation is not passed, so these cards never show a relation line.
                CatalogCardItem(it.title, it.kind, it.season, it.score, it.status, it.poster) { onNavigate(it.id) }
            }
        }
    }
}

/**
 * Избранное пользователя по вкладкам (аниме, манга, персонажи…).
 */
@Composable
fun DialogFavourites(
    favourites: Map<LinkedType, List<BasicContent>>,
    visible: Boolean,
    onHide: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Tab i shows keys[i], with keys taken in the map's iteration order.
    FullScreen(visible, stringResource(R.string.text_favourites), onHide) { values ->
        val keys = favourites.keys.toList()
        // keys[page] below requires the page count to stay within the number of map keys.
        val pagerState = rememberPagerState(pageCount = ContentDialogFavouritesPagerStateClosure3x1(favourites))
        val scope = rememberCoroutineScope()
        Column(Modifier.padding(top = values.calculateTopPadding())) {
            // No tab row is drawn for an empty map.
            if (keys.isNotEmpty()) PrimaryScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                keys.forEachIndexed { i, type ->
                    Tab(
                        selected = pagerState.currentPage == i,
                        onClick = { scope.launch(block = ContentDialogFavouritesClosure3x2x1x1x1x1x1x1(pagerState, i)) },
                        text = { Text(stringResource(type.tabTitle())) }
                    )
                }
            }
            // getValue cannot miss here, because type comes from the same map's keys.
            HorizontalPager(pagerState, Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) { page ->
                val type = keys[page]
                val list = favourites.getValue(type)
                // Each page builds its own key lambda over that page's list.
                val key = ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x2(
                    { ContentDialogFavouritesClosure3x2x1x2x1x1x1(it as BasicContent) }, list
                )
                // type::navigateTo turns a tapped entry's id into the Screen passed to onNavigate.
                LazyColumn(Modifier.fillMaxSize()) {
                    items(
                        list.size,
                        { i -> key(i)!! },
                        ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x3(ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x1, list)
                    ) { i -> ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x4(list, onNavigate, type::navigateTo).invoke(this, i) }
                }
            }
        }
    }
}

/**
 * Without an else branch, this when must cover every LinkedType to compile, so a new type needs a
 * tab title here.
 */
private fun LinkedType.tabTitle(): Int = when (this) {
    LinkedType.ANIME -> R.string.text_anime
    LinkedType.MANGA -> R.string.text_manga
    LinkedType.RANOBE -> R.string.text_ranobe
    LinkedType.CHARACTER -> R.string.text_characters
    LinkedType.PERSON -> R.string.text_people
}

/**
 * История пользователя.
 */
@Composable
fun DialogHistory(
    history: LazyPagingItems<History>,
    visible: Boolean,
    onHide: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // Unlike Paged in the user screen, a refresh here replaces the list with a spinner even when
    // items are already loaded.
    FullScreen(visible, stringResource(R.string.text_history), onHide) { values ->
        LazyColumn(contentPadding = values) {
            when (history.loadState.refresh) {
                is LoadState.Loading -> item { RefreshLoadItem() }
                is LoadState.Error -> item { ErrorScreen(history::retry) }
                is LoadState.NotLoading -> {
                    // Placeholders not yet loaded render nothing; items are keyed through the
                    // paging key helper.
                    items(history.itemCount, history.itemKey(ContentDialogHistoryClosure3x2x1x1x1)) { i ->
                        history[i]?.let { entry ->
                            BasicContentItem(
                                entry.title,
                                entry.poster,
                                Modifier.clickable(enabled = entry.linkedType != null && entry.targetId != null) {
                                    // The click is enabled only when both linkedType and targetId
                                    // are non-null, which these !! rely on.
                                    onNavigate(entry.linkedType!!.navigateTo(entry.targetId!!))
                                },
                                "${entry.description} · ${entry.date}"
                            )
                        }
                    }
                    // Both append footers sit after the items; an error offers the same retry as a
                    // refresh error.
                    if (history.loadState.append is LoadState.Loading) item { AppendLoadItem() }
                    if (history.loadState.append is LoadState.Error) item { ErrorScreen(history::retry) }
                }
            }
        }
    }
}

/**
 * Постер произведения или персонажа.
 */
@Composable
fun Poster(url: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a size it sets bounds the fixed 140×200 dp here.
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.size(140.dp, 200.dp).clip(RoundedCornerShape(8.dp))
    )
}

/**
 * Имена: русское, японское и другие.
 */
@Composable
fun Names(russian: String, japanese: String?, altName: String?) {
    // The Russian name is always shown; Japanese and alternative names only when not null or
    // blank.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(russian, style = MaterialTheme.typography.titleLarge)
        if (!japanese.isNullOrBlank()) Text(japanese, style = MaterialTheme.typography.bodyMedium)
        if (!altName.isNullOrBlank()) Text(altName, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Строка списка с картинкой, заголовком и подписью; нажатие задаётся через [modifier].
 */
@Composable
fun BasicContentItem(title: String, image: String, modifier: Modifier = Modifier, subtitle: String? = null) {
    // A null subtitle leaves the supporting slot empty so the item lays out as one line; an empty
    // string still adds an empty text line.
    ListItem(
        headlineContent = { Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        supportingContent = subtitle?.let { { Text(it) } },
        leadingContent = {
            AsyncImage(
                model = image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(CircleShape)
            )
        },
        modifier = modifier
    )
}

/**
 * Карточка календаря: постер, оценка, название.
 */
@Composable
fun CalendarOngoingCard(title: String, score: String? = null, poster: String, onClick: () -> Unit) {
    // The whole card, poster and title together, is one click target 120 dp wide.
    Column(Modifier.width(120.dp).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box {
            AsyncImage(
                model = poster,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(120.dp, 170.dp).clip(RoundedCornerShape(8.dp))
            )
            // The score badge is drawn only for non-blank scores, pinned to the poster's top-end
            // corner.
            if (!score.isNullOrBlank()) {
                Surface(
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.primaryContainer
                ) {
                    Text("★ $score", Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        // minLines = 2 keeps cards with one-line titles as tall as two-line ones, so a row of
        // cards stays aligned.
        Text(title, maxLines = 2, minLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * Карточка каталога: постер, название, связь, тип и сезон, статус, оценка.
 */
@Composable
fun CatalogCardItem(
    title: String,
    kind: Kind,
    season: ResourceText?,
    score: String?,
    status: Status,
    poster: String,
    relation: String? = null,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the ripple covers the padded area too.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AsyncImage(
            model = poster,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(80.dp, 115.dp).clip(RoundedCornerShape(8.dp))
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
            // The relation line appears only for non-blank text.
            if (!relation.isNullOrBlank()) {
                Text(relation, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
            }
            // A null season is dropped; with kind title "A" and season "B" the line reads "A · B",
            // and with no season just "A".
            Text(
                listOfNotNull(stringResource(kind.title), season?.asString()).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall
            )
            // Anime kinds use the anime status title; every other linked type falls back to the
            // manga one.
            Text(stringResource(status.animeTitle.takeIf { kind.linkedType == LinkedType.ANIME } ?: status.mangaTitle), style = MaterialTheme.typography.bodySmall)
            // Blank scores are skipped instead of drawing a lone star.
            if (!score.isNullOrBlank()) Text("★ $score", style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * Плитка каталога в сетке.
 */
@Composable
fun CatalogGridItem(
    title: String,
    poster: String,
    kind: Kind? = null,
    season: ResourceText? = null,
    score: String? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The poster fills the 116 dp width, and the aspect ratio gives it a height of 116 × 165 / 116
    // = 165 dp.
    Column(modifier.width(116.dp).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        AsyncImage(
            model = poster,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(116f / 165f).clip(RoundedCornerShape(8.dp))
        )
        // minLines = 2 keeps grid tiles the same height regardless of title length.
        Text(title, maxLines = 2, minLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
        // Null parts and a blank score are dropped before joining; kind alone gives a single text
        // with no separator, and nothing at all hides the line.
        val details = listOfNotNull(kind?.let { stringResource(it.title) }, season?.asString(), score?.takeIf { it.isNotBlank() }?.let { "★ $it" })
        if (details.isNotEmpty()) Text(details.joinToString(" · "), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Небольшая карточка связанного произведения; отклик на постере через [interactionSource].
 */
@Composable
fun RelatedCard(
    title: String,
    poster: String,
    subtitle: String,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // The click itself draws no indication; the ripple is drawn only on the poster through the
    // shared interactionSource, so pressing anywhere on the card ripples just the image.
    Column(
        modifier = Modifier.width(100.dp).clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AsyncImage(
            model = poster,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(100.dp, 140.dp)
                .clip(RoundedCornerShape(8.dp))
                .indication(interactionSource = interactionSource, indication = ripple())
        )
        // The title reserves two lines and the subtitle one, so cards in a row stay the same
        // height.
        Text(title, maxLines = 2, minLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
        Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
    }
}
