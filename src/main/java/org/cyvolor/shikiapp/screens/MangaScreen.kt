/*
 * Shows a manga detail screen. MangaScreen collects the response and UI state from a
 * MangaViewModel, lets AnimatedScreen render the loaded Manga through MangaView, and gives
 * MangaView an event handler built from that model. MangaView lays out the scrolling detail
 * content, then adds comments, related, profiles, similar and statistics panels whose visibility
 * comes from MangaState flags. A separate UserRateViewModel holds the rate being edited, and its
 * create, update and delete calls end by sending ChangeRate through onEvent.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.MangaState
import org.cyvolor.shikiapp.models.ui.Manga
import org.cyvolor.shikiapp.models.viewModels.MangaViewModel
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.BottomSheet
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.DialogEditRate
import org.cyvolor.shikiapp.ui.templates.LinksSheet
import org.cyvolor.shikiapp.ui.templates.ProfilesFull
import org.cyvolor.shikiapp.ui.templates.RelatedFull
import org.cyvolor.shikiapp.ui.templates.ScaffoldContent
import org.cyvolor.shikiapp.ui.templates.SimilarFull
import org.cyvolor.shikiapp.models.ui.Statistics
import org.cyvolor.shikiapp.ui.templates.genres
import org.cyvolor.shikiapp.ui.templates.info
import org.cyvolor.shikiapp.ui.templates.profiles
import org.cyvolor.shikiapp.ui.templates.related
import org.cyvolor.shikiapp.ui.templates.summary
import org.cyvolor.shikiapp.ui.templates.title
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.navigation.Screen

@Composable
fun MangaScreen(
	onNavigate: (Screen) -> Unit,
	back: () -> Unit
) {
	val context = LocalContext.current
	// viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
	// reuses the same model and its loaded data.
	val model: MangaViewModel = viewModel()
	val responseState = model.response.collectAsStateWithLifecycle()
	val uiState = model.state.collectAsStateWithLifecycle()
	// The effect is keyed on the openLink flow, and collectLatest drops handling of an earlier
	// emission when a newer one arrives. The collector gets the State object rather than its
	// value, so it can read the response current at the time of each emission.
	LaunchedEffect(model.openLink) { model.openLink.collectLatest(MangaScreenMangaScreenClosure1x1x1(context, responseState)) }
	// Retry goes straight to loadData. The event handler is remembered per model, so recomposition
	// keeps the same lambda instead of creating a new one.
	AnimatedScreen(
		response = responseState.value,
		onRetry = model::loadData
	) { manga ->
		MangaView(
			manga = manga,
			state = uiState.value,
			onEvent = remember(model) { MangaScreenMangaScreenClosure3x1x1(model) },
			onNavigate = onNavigate,
			back = back
		)
	}
}

@Composable
private fun MangaView(
	manga: Manga,
	state: MangaState,
	onEvent: (ContentDetailEvent) -> Unit,
	onNavigate: (Screen) -> Unit,
	back: () -> Unit
) {
	// Rate editing uses its own view model, separate from the manga model, and newRate feeds the
	// edit dialog below.
	val model: UserRateViewModel = viewModel()
	val rate = manga.userRate.value
	val newRateState = model.newRate.collectAsStateWithLifecycle()
	// Each full list keeps its own scroll state, so switching ProfilesFull between characters and
	// authors restores each list's position.
	val commentsListState = rememberLazyListState()
	val personsListState = rememberLazyListState()
	val charactersListState = rememberLazyListState()
	val similarListState = rememberLazyListState()
	// One LazyPagingItems instance feeds both the scaffold's loading indicator and the Comments
	// panel, so they show the same paging state.
	val items = manga.comments.collectAsLazyPagingItems()
	// Keyed on Unit, this runs once when MangaView enters composition. It loads the existing rate
	// only if the manga already has one, and a later change to userRate does not run it again.
	LaunchedEffect(Unit) { if (rate != null) model.getRate(rate, LinkedType.MANGA) }
	// loadingAndCount returns a pair such as (true, 0) while the first page refreshes, or (false,
	// 20) once twenty comments are loaded.
	ScaffoldContent(
		title = { Text(stringResource(manga.kindTitle)) },
		userRate = manga.userRate,
		isFavoured = manga.favoured,
		onBack = back,
		onFavourite = { onEvent(ContentDetailEvent.Media.Manga.ToggleFavourite(manga.kindEnum)) },
		loadingAndCount = { (items.loadState.refresh is LoadState.Loading) to items.itemCount },
		onEvent = onEvent,
		content = {
			title(manga.title)
			info(
				manga.poster,
				manga.kindString,
				manga.score,
				manga.status,
				manga.airedOn,
				manga.releasedOn,
				volumes = manga.volumes,
				chapters = manga.chapters,
				isOngoing = manga.isOngoing,
				publisher = manga.publisher
			)
			genres(manga.genres)
			summary(
				manga.similar,
				publisher = manga.publisher,
				linkedType = manga.kindEnum.linkedType,
				onEvent = onEvent,
				onNavigate = onNavigate
			)
			related(
				related = manga.related,
				onShowRelated = { onEvent(ContentDetailEvent.Media.ShowRelated) },
				onNavigate = onNavigate
			)
			profiles(
				profiles = manga.charactersMain,
				titleResource = R.string.text_characters,
				onShowProfiles = { onEvent(ContentDetailEvent.Media.ShowCharacters) },
				onNavigate = { onNavigate(Screen.Character(it)) }
			)
			profiles(
				profiles = manga.personMain,
				titleResource = R.string.text_authors,
				onShowProfiles = { onEvent(ContentDetailEvent.Media.ShowAuthors) },
				onNavigate = { onNavigate(Screen.Person(it.toLong())) }
			)
		}
	)
	Comments(
		comments = items,
		showComments = state.showComments,
		listState = commentsListState,
		onShowComments = { onEvent(ContentDetailEvent.ShowComments) },
		onNavigate = onNavigate
	)
	RelatedFull(
		related = manga.related,
		chronology = manga.chronology,
		franchise = manga.franchiseList,
		showRelated = state.showRelated,
		onShowRelated = { onEvent(ContentDetailEvent.Media.ShowRelated) },
		onNavigate = onNavigate
	)
	// If both flags are set, characters take precedence. The hide action and the navigation target
	// follow the list on screen, with author ids converted to Long for Screen.Person.
	ProfilesFull(
		profiles = if (state.showCharacters) manga.charactersAll else manga.personAll,
		showProfiles = state.showCharacters || state.showAuthors,
		title = stringResource(if (state.showCharacters) R.string.text_characters else R.string.text_authors),
		listState = if (state.showCharacters) charactersListState else personsListState,
		onShowProfiles = {
			onEvent(if (state.showCharacters) ContentDetailEvent.Media.ShowCharacters else ContentDetailEvent.Media.ShowAuthors)
		},
		onNavigate = {
			onNavigate(if (state.showCharacters) Screen.Character(it) else Screen.Person(it.toLong()))
		}
	)
	SimilarFull(
		similar = manga.similar,
		listState = similarListState,
		showSimilar = state.showSimilar,
		onNavigate = { onNavigate(Screen.Manga(it)) },
		onShowSimilar = { onEvent(ContentDetailEvent.Media.ShowSimilar) }
	)
	// The stats panel is shown or hidden by showStats, and its close action sends ShowStats.
	Statistics(
		stats = manga.stats,
		showStats = state.showStats,
		onShowStats = { onEvent(ContentDetailEvent.Media.ShowStats) }
	)
	// Only one overlay appears at a time: the rate dialog first, then the action sheet, then the
	// links sheet. existent tells the dialog whether a rate already exists, and update and delete
	// pass that rate's id as a string.
	if (state.showRate) DialogEditRate(
		state = newRateState.value,
		type = LinkedType.MANGA,
		existent = rate != null,
		onEvent = model::onEvent,
		onCreate = { model.create(manga.id, it) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
		onUpdate = { model.update(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
		onDelete = { model.delete(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) } },
		onShowRate = { onEvent(ContentDetailEvent.Media.ShowRate) }
	)
	else if (state.showSheet) BottomSheet(
		canShowLinks = manga.links.isNotEmpty(),
		onEvent = onEvent
	)
	else if (state.showLinks) LinksSheet(list = manga.links, hide = { onEvent(ContentDetailEvent.Media.ShowLinks) })
}
