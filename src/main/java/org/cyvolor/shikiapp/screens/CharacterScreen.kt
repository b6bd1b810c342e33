/*
 * Shows the detail screen for one character. The view model's response and UI state are collected
 * as lifecycle-aware state. Link-open events from the view model are handled in a separate
 * coroutine. AnimatedScreen renders the response and offers a retry through loadData; once a
 * Character is available, CharacterView lays out its content. User actions reach the view model as
 * ContentDetailEvent values, and the flags in CharacterState decide which overlays are composed.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.CharacterState
import org.cyvolor.shikiapp.models.ui.Character
import org.cyvolor.shikiapp.models.viewModels.CharacterViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.BottomSheet
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.Names
import org.cyvolor.shikiapp.ui.templates.Poster
import org.cyvolor.shikiapp.ui.templates.ProfilesFull
import org.cyvolor.shikiapp.ui.templates.RelatedFull
import org.cyvolor.shikiapp.ui.templates.ScaffoldContent
import org.cyvolor.shikiapp.ui.templates.description
import org.cyvolor.shikiapp.ui.templates.profiles
import org.cyvolor.shikiapp.ui.templates.related
import org.cyvolor.shikiapp.utils.navigation.Screen

@Composable
fun CharacterScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // Read during composition so the link-handling closure below can use it inside the effect's
    // coroutine.
    val context = LocalContext.current

    val model = viewModel<CharacterViewModel>()
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val response = model.response.collectAsStateWithLifecycle()
    val characterState = model.state.collectAsStateWithLifecycle()

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow; collectLatest cancels handling of an earlier emission when a newer one
    // arrives.
    LaunchedEffect(model.openLink) {
        model.openLink.collectLatest(CharacterScreenCharacterScreenClosure1x1x1(context, response))
    }

    // The content lambda receives the loaded Character as `it`.
    AnimatedScreen(
        response = response.value,
        onRetry = model::loadData
    ) {
        CharacterView(
            character = it,
            state = characterState.value,
            onEvent = CharacterScreenCharacterScreenClosure3x1x1(model),
            onNavigate = onNavigate,
            onBack = back
        )
    }

}


@Composable
private fun CharacterView(
    character: Character,
    state: CharacterState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // Remembered here so the comments list keeps its scroll position across recompositions,
    // including while its overlay is hidden.
    val commentsListState = rememberLazyListState()
    // One paging collection is shared by the loading/count pair and the Comments overlay, so both
    // see the same load state.
    val comments = character.comments.collectAsLazyPagingItems()

    // Characters have no user rate, so none is passed; seyu ids are converted with toLong before
    // navigating to a person screen.
    ScaffoldContent(
        title = {},
        userRate = null,
        isFavoured = character.favoured,
        onBack = onBack,
        onFavourite = { onEvent(ContentDetailEvent.Character.ToggleFavourite) },
        loadingAndCount = { (comments.loadState.refresh is LoadState.Loading) to comments.itemCount },
        onEvent = onEvent,
        content = {
            item {
                // Poster on the left and names on the right, top-aligned with a 16dp gap.
                Row(Modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), Alignment.Top) {
                    Poster(character.poster)
                    Names(character.russian, character.japanese, character.altName)
                }
            }

            description(character.description)
            related(
                related = character.relatedList,
                onShowRelated = { onEvent(ContentDetailEvent.Media.ShowRelated) },
                onNavigate = onNavigate
            )
            profiles(
                profiles = character.seyu,
                titleResource = R.string.text_seyu,
                onShowProfiles = { onEvent(ContentDetailEvent.Character.ShowSeyu) },
                onNavigate = { onNavigate(Screen.Person(it.toLong())) }
            )
        },
    )

    // Comments, RelatedFull and ProfilesFull are composed after the scaffold so they draw above
    // it; each one's visibility comes from a CharacterState flag, and the same event that opens it
    // from the inline section also closes it.
    Comments(
        comments = comments,
        showComments = state.showComments,
        listState = commentsListState,
        onShowComments = { onEvent(ContentDetailEvent.ShowComments) },
        onNavigate = onNavigate
    )

    RelatedFull(
        related = character.relatedByType,
        showRelated = state.showRelated,
        onShowRelated = { onEvent(ContentDetailEvent.Media.ShowRelated) },
        onNavigate = onNavigate
    )

    // Unlike the comments list, this list state is created inline.
    ProfilesFull(
        profiles = character.seyu,
        showProfiles = state.showSeyu,
        title = stringResource(R.string.text_seyu),
        listState = rememberLazyListState(),
        onShowProfiles = {
            onEvent(ContentDetailEvent.Character.ShowSeyu)
        },
        onNavigate = { onNavigate(Screen.Person(it.toLong())) }
    )

    // The sheet enters composition only while showSheet is true, and its events go straight to
    // onEvent.
    if (state.showSheet)
        BottomSheet(onEvent = onEvent)

}
