/*
 * Shows the detail screen for one anime. AnimeScreen reads the loaded response and the UI state
 * from AnimeViewModel, and once AnimatedScreen has an Anime, AnimeView lays out its sections
 * inside ScaffoldContent. Each user action goes up as a ContentDetailEvent through onEvent, and
 * the AnimeState flags decide which full-screen overlays and which single dialog or sheet are
 * visible. A separate UserRateViewModel holds the rate being edited. Each of the two Screenshots
 * and two Video overloads pairs a short preview row with a sliding full-screen grid, and the
 * preview arrow and the grid's back action send the same event.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.events.ContentDetailEvent.Media
import org.cyvolor.shikiapp.events.ContentDetailEvent.ShowComments
import org.cyvolor.shikiapp.models.states.AnimeState
import org.cyvolor.shikiapp.models.states.showSheetContent
import org.cyvolor.shikiapp.models.ui.Anime
import org.cyvolor.shikiapp.models.ui.Video
import org.cyvolor.shikiapp.models.viewModels.AnimeViewModel
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.BottomSheet
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.DialogEditRate
import org.cyvolor.shikiapp.ui.templates.DialogScreenshot
import org.cyvolor.shikiapp.ui.templates.LinksSheet
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.ui.templates.ParagraphTitle
import org.cyvolor.shikiapp.ui.templates.ProfilesFull
import org.cyvolor.shikiapp.ui.templates.RelatedFull
import org.cyvolor.shikiapp.ui.templates.ScaffoldContent
import org.cyvolor.shikiapp.ui.templates.SheetColumn
import org.cyvolor.shikiapp.ui.templates.SimilarFull
import org.cyvolor.shikiapp.models.ui.Statistics
import org.cyvolor.shikiapp.ui.templates.description
import org.cyvolor.shikiapp.ui.templates.genres
import org.cyvolor.shikiapp.ui.templates.info
import org.cyvolor.shikiapp.ui.templates.profiles
import org.cyvolor.shikiapp.ui.templates.related
import org.cyvolor.shikiapp.ui.templates.summary
import org.cyvolor.shikiapp.ui.templates.title
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.VideoKind
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Entry composable that wires AnimeViewModel to the view; navigation and back are passed down
 * unchanged to AnimeView.
 */
@Composable
fun AnimeScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit,
) {
    // Read here because composition locals cannot be read inside the coroutine below, so the
    // context is captured and handed to the openLink collector.
    val context = LocalContext.current

    val model: AnimeViewModel = viewModel()
    // Kept as a State object rather than unwrapped with by, so the same State can be handed to the
    // openLink collector while AnimatedScreen reads its value.
    val response = model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on the flow itself, so collection restarts only if the model exposes a different flow;
    // collectLatest cancels handling of a previous emission when a new one arrives.
    LaunchedEffect(model.openLink) {
        model.openLink.collectLatest(AnimeScreenAnimeScreenClosure1x1x1(context, response))
    }

    // loadData is passed as a lambda, so AnimatedScreen decides when it runs; the content block
    // only runs with a loaded Anime.
    AnimatedScreen(response.value, { model.loadData() }) { anime ->
        AnimeView(
            anime = anime,
            state = state,
            onEvent = AnimeScreenAnimeScreenClosure3x1x1(model),
            onNavigate = onNavigate,
            onBack = back
        )
    }
}

/**
 * Builds the main list and every overlay for one loaded anime. The overlays are drawn after
 * ScaffoldContent so they sit above it, and each is driven by its own flag in state.
 */
@Composable
private fun AnimeView(
    anime: Anime,
    state: AnimeState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit,
) {
    // Holds the rate being created or edited; its newRate flow feeds DialogEditRate and its
    // create, update and delete calls report back through a completion lambda.
    val model: UserRateViewModel = viewModel()
    // Snapshot of the current user rate; null means the user has none, which makes DialogEditRate
    // open in create mode and skips getRate below.
    val rate = anime.userRate.value

    val newRateState by model.newRate.collectAsStateWithLifecycle()

    val listState = rememberLazyListState()
    // Authors and characters get separate scroll states because they share one ProfilesFull
    // overlay; switching between them keeps each list's position.
    val authorsState = rememberLazyListState()
    val charactersState = rememberLazyListState()
    val similarState = rememberLazyListState()

    // Collected once and shared: ScaffoldContent reads its loading state and count, and the
    // Comments overlay renders the pages.
    val comments = anime.comments.collectAsLazyPagingItems()

    // Keyed on Unit, so the rate is fetched only when AnimeView first enters composition; a rate
    // that appears later is not loaded here.
    LaunchedEffect(Unit) {
        rate?.let {
            model.getRate(it, LinkedType.ANIME)
        }
    }

    // The sixth argument reports a pair of whether the first comments page is still refreshing and
    // how many comments are loaded. The trailing block adds list sections in call order, so
    // reordering the calls reorders the screen.
    ScaffoldContent(
        { Text(stringResource(R.string.text_anime)) },
        anime.userRate,
        anime.favoured,
        onBack,
        { onEvent(Media.Anime.ToggleFavourite) },
        { (comments.loadState.refresh is LoadState.Loading) to comments.itemCount },
        onEvent
    ) {
        title(anime.title)
        info(
            poster = anime.poster,
            kind = anime.kind,
            score = anime.score,
            status = anime.status,
            aired = anime.airedOn,
            released = anime.releasedOn,
            episodes = anime.episodes,
            rating = anime.rating,
            origin = anime.origin
        )
        genres(anime.genres)
        // The preview sections below each send a Show event that opens the matching full-screen
        // overlay.
        summary(
            related = anime.similar,
            studio = anime.studio,
            duration = anime.duration,
            nextEpisodeAt = anime.nextEpisodeAt,
            onEvent = onEvent,
            onNavigate = onNavigate
        )
        description(anime.description)
        related(
            related = anime.related,
            onShowRelated = { onEvent(Media.ShowRelated) },
            onNavigate = onNavigate
        )
        // Character ids are passed to Screen.Character unchanged.
        profiles(
            profiles = anime.charactersMain,
            titleResource = R.string.text_characters,
            onShowProfiles = { onEvent(Media.ShowCharacters) },
            onNavigate = { onNavigate(Screen.Character(it)) }
        )
        // Person ids are converted with toLong before building Screen.Person.
        profiles(
            profiles = anime.personMain,
            titleResource = R.string.text_authors,
            onShowProfiles = { onEvent(Media.ShowAuthors) },
            onNavigate = { onNavigate(Screen.Person(it.toLong())) }
        )
        // The screenshot and video sections are added only when their lists are non-empty, so no
        // empty header is shown.
        anime.screenshots.takeIf { it.isNotEmpty() }?.let {
            item {
                // A tap on a preview sends ShowImage with its index, which opens DialogScreenshot
                // at that page; the arrow opens the full grid.
                Screenshots(it, { index -> onEvent(Media.ShowImage(index)) }) { onEvent(Media.Anime.ShowScreenshots) }
            }
        }
        anime.video.takeIf { it.isNotEmpty() }?.let {
            item {
                Video(it) { onEvent(Media.Anime.ShowVideo) }
            }
        }
    }

    Comments(
        comments = comments,
        showComments = state.showComments,
        listState = listState,
        onShowComments = { onEvent(ShowComments) },
        onNavigate = onNavigate
    )
    RelatedFull(
        related = anime.related,
        chronology = anime.chronology,
        franchise = anime.franchiseList,
        showRelated = state.showRelated,
        onShowRelated = { onEvent(Media.ShowRelated) },
        onNavigate = onNavigate
    )
    SimilarFull(
        similar = anime.similar,
        listState = similarState,
        showSimilar = state.showSimilar,
        onNavigate = { onNavigate(Screen.Anime(it)) },
        onShowSimilar = { onEvent(Media.ShowSimilar) }
    )
    Statistics(
        stats = anime.stats,
        showStats = state.showStats,
        onShowStats = { onEvent(Media.ShowStats) }
    )
    // One overlay serves both characters and authors, and showCharacters wins every choice. For
    // example, with showAuthors true and showCharacters false it shows personAll under the authors
    // title, scrolls with authorsState, and navigates to Screen.Person with the id converted to
    // Long.
    ProfilesFull(
        profiles = if (state.showCharacters) anime.charactersAll else anime.personAll,
        showProfiles = state.showCharacters || state.showAuthors,
        title = stringResource(if (state.showCharacters) R.string.text_characters else R.string.text_authors),
        listState = if (state.showCharacters) charactersState else authorsState,
        onShowProfiles = { onEvent(if (state.showCharacters) Media.ShowCharacters else Media.ShowAuthors) },
        onNavigate = { onNavigate(if (state.showCharacters) Screen.Character(it) else Screen.Person(it.toLong())) }
    )
    Screenshots(
        list = anime.screenshots,
        visible = state.showScreenshots,
        onShowScreenshot = { onEvent(Media.ShowImage(it)) },
        onHide = { onEvent(Media.Anime.ShowScreenshots) }
    )
    // Opens at state.screenshot; closing it sends ShowImage with no index instead of a hide event.
    DialogScreenshot(
        list = anime.screenshots,
        initialPage = state.screenshot,
        visible = state.showScreenshot,
        onShowScreenshot = { onEvent(Media.ShowImage()) }
    )
    Video(
        video = anime.videoGrouped,
        visible = state.showVideo,
        onHide = { onEvent(Media.Anime.ShowVideo) }
    )
    // The if-else chain allows at most one of these four at a time, with priority rate dialog,
    // then bottom sheet, then links, then the subtitles or voices sheet.
    if (state.showRate) {
        // Each create, update or delete sends ChangeRate once the model calls its completion
        // lambda; existent tells the dialog whether a rate already exists.
        DialogEditRate(
            state = newRateState,
            type = LinkedType.ANIME,
            existent = rate != null,
            onEvent = model::onEvent,
            onCreate = { type ->
                model.create(
                    anime.id,
                    type
                ) { onEvent(Media.ChangeRate) }
            },
            onUpdate = { model.update(rate?.id.toString()) { onEvent(Media.ChangeRate) } },
            onDelete = { model.delete(rate?.id.toString()) { onEvent(Media.ChangeRate) } },
            onShowRate = { onEvent(Media.ShowRate) }
        )
    } else if (state.showSheet) {
        // canShowLinks lets the sheet offer links only when the anime has any.
        BottomSheet(
            canShowLinks = anime.links.isNotEmpty(),
            onEvent = onEvent
        )
    } else if (state.showLinks) {
        LinksSheet(
            list = anime.links,
            hide = { onEvent(Media.ShowLinks) }
        )
    } else if (state.showSheetContent) {
        // showFansubbers picks subtitles and fansubbers; otherwise voices and fandubbers are
        // shown, and hiding sends the event for whichever was shown.
        SheetColumn(
            label = stringResource(if (state.showFansubbers) R.string.text_subtitles else R.string.text_voices),
            list = if (state.showFansubbers) anime.fansubbers else anime.fandubbers,
            onHide = { onEvent(if (state.showFansubbers) Media.ShowFansubbers else Media.ShowFandubbers) }
        )
    }
}

/**
 * Preview row of screenshots in the main list: a header with an arrow that opens the full grid,
 * then a horizontal row of at most six images.
 */
@Composable
private fun Screenshots(
    list: List<String>,
    onShow: (Int) -> Unit,
    onHide: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                stringResource(R.string.text_screenshots),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            IconButton(onHide) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The preview row shows at most six screenshots
            val screenshots = list.take(6)
            // The count is screenshots.size, so the row never builds more than six cells; the key
            // argument is null, so cells are identified by position.
            items(
                screenshots.size,
                null,
                AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(screenshots),
                { i -> AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(screenshots, onShow)(this, i) }
            )
        }
    }
}

/**
 * Preview row of videos in the main list, with an arrow that opens the full-screen video overlay.
 */
@Composable
private fun Video(
    list: List<Video>,
    onShow: () -> Unit,
) {
    // Read once here and handed to each item's content builder, so items can use it without
    // reading the composition local themselves.
    val handler = LocalUriHandler.current

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                stringResource(R.string.text_video),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            IconButton(onShow) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // All cells are built from the whole list, with no limit on how many appear.
            items(
                list.size,
                AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x2(AnimeScreenVideoClosure1x2x1x1, list),
                AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x3(
                    AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x1,
                    list
                ),
                { i -> AnimeScreenVideoLambdaInlinedItemsDefaultClosure0x1x0x4(list, handler)(this, i) }
            )
        }
    }
}

/**
 * Full-screen grid of every screenshot. It slides in and out horizontally, offset by its full
 * width, so it starts and ends fully off screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Screenshots(
    list: List<String>,
    visible: Boolean,
    onShowScreenshot: (Int) -> Unit,
    onHide: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it })
    ) {
        // Enabled only while visible, so system back hides this overlay instead of leaving the
        // anime screen.
        BackHandler(enabled = visible, onBack = onHide)
        // The grid's top padding comes from the Scaffold, so the first row starts below the app
        // bar; adaptive 100dp columns fit as many as the width allows.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.text_screenshots)) },
                    navigationIcon = { NavigationIcon(onHide) }
                )
            }
        ) { values ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                contentPadding = PaddingValues(8.dp, values.calculateTopPadding(), 8.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The key argument wraps a lambda that maps each index and string to the string
                // itself; span is null, so each screenshot takes one column.
                items(
                    list.size,
                    AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x1(
                        { _: Int, item: String -> item },
                        list
                    ),
                    null,
                    AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x3(list),
                    { i -> AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x4(list, onShowScreenshot)(this, i) }
                )
            }
        }
    }
}

/**
 * Full-screen grid of videos grouped by kind, each group headed by its kind's title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Video(
    video: Map<VideoKind, List<Video>>,
    visible: Boolean,
    onHide: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it })
    ) {
        // Read inside the animated content and passed to each video cell's content builder.
        val handler = LocalUriHandler.current

        BackHandler(enabled = visible, onBack = onHide)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.text_video)) },
                    navigationIcon = { NavigationIcon(onHide) }
                )
            }
        ) { values ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                contentPadding = PaddingValues(8.dp, values.calculateTopPadding(), 8.dp, 0.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Empty groups are dropped so no header appears without videos. For example, a map
                // with three videos under one kind and none under another yields one full-width
                // header and three cells. Headers are keyed by the kind's name.
                video.filter { it.value.isNotEmpty() }.forEach { (kind, videos) ->
                    item(key = kind.name, span = { GridItemSpan(maxLineSpan) }) {
                        ParagraphTitle(
                            stringResource(kind.title),
                            modifier = Modifier.padding(bottom = 4.dp)
                        )
                    }
                    // Each video takes one column; the cells for one kind follow its header before
                    // the next kind's header starts.
                    items(
                        videos.size,
                        AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x2(
                            AnimeScreenVideoClosure5x2x1x1x2x3,
                            videos
                        ),
                        null,
                        AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x4(
                            AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x1,
                            videos
                        ),
                        { i -> AnimeScreenVideoLambdaInlinedItemsDefaultClosure4x1x0x0x1x5(videos, handler)(this, i) }
                    )
                }
            }
        }
    }
}
