/*
 * Builds a person's page. PersonScreen connects a PersonViewModel's response and state flows to
 * PersonView, which lays out the header, characters and works sections. It also adds panels for
 * comments, all characters and all works, plus a bottom sheet. Every user action goes back to the
 * model as a ContentDetailEvent through one remembered onEvent lambda, and the flags in
 * PersonState decide which panel or sheet is shown. AnimatedScreen shows loading, or an error
 * whose retry calls model.loadData, until a Person arrives. A separate collector on model.openLink
 * runs while the screen is composed.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import org.cyvolor.shikiapp.models.states.PersonState
import org.cyvolor.shikiapp.models.ui.Person
import org.cyvolor.shikiapp.models.viewModels.PersonViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.BottomSheet
import org.cyvolor.shikiapp.ui.templates.CatalogCardItem
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.FullScreen
import org.cyvolor.shikiapp.ui.templates.Names
import org.cyvolor.shikiapp.ui.templates.ParagraphTitle
import org.cyvolor.shikiapp.ui.templates.Poster
import org.cyvolor.shikiapp.ui.templates.ProfilesFull
import org.cyvolor.shikiapp.ui.templates.RelatedCard
import org.cyvolor.shikiapp.ui.templates.ScaffoldContent
import org.cyvolor.shikiapp.ui.templates.profiles
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Страница человека: имена, должность, озвученные персонажи, работы, комментарии, избранное.
 *
 * @param onNavigate Переход на другой экран.
 * @param back Возврат назад.
 */
@Composable
fun PersonScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The context is read here because the openLink collector runs in a coroutine, outside
    // composition, and cannot read LocalContext itself.
    val context = LocalContext.current
    val model = viewModel<PersonViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates pause while the screen is in the background.
    val response = model.response.collectAsStateWithLifecycle()
    val state = model.state.collectAsStateWithLifecycle()

    // Keyed on the flow object, the effect restarts only if the model exposes a different flow.
    // collectLatest cancels the handling of the previous value when a new one arrives.
    // PersonScreenPersonScreenClosure1x1x1 receives the context and the response state, not a
    // snapshot of the response.
    LaunchedEffect(model.openLink) {
        model.openLink.collectLatest(PersonScreenPersonScreenClosure1x1x1(context, response))
    }

    // model::loadData is the retry action for the error state, and the content lambda runs only
    // with a successful Person. onEvent is remembered per model, so PersonView gets the same
    // lambda on each recomposition.
    AnimatedScreen(response.value, model::loadData) { person ->
        PersonView(
            person = person,
            state = state.value,
            onEvent = remember(model) { PersonScreenPersonScreenClosure3x1x1(model) },
            onNavigate = onNavigate,
            onBack = back
        )
    }
}

/**
 * Renders a loaded Person. ScaffoldContent holds the scrolling sections, and the composables after
 * it are the comments, characters, works and sheet panels, each shown from a flag in state.
 */
@Composable
private fun PersonView(
    person: Person,
    state: PersonState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // Comments are collected once at this level. The comment button's loading flag and count in
    // the top bar, and the comments panel, therefore read the same LazyPagingItems.
    val comments = person.comments.collectAsLazyPagingItems()
    // Kept in one val because both the works header button and the works panel's back action send
    // the same ShowWorks event.
    val onShowWorks = { onEvent(ContentDetailEvent.Person.ShowWorks) }

    // The title slot is empty and there is no user rate. The favourite event carries "seyu" when
    // characters is non-empty and "person" otherwise. loadingAndCount is passed as a lambda, so
    // the paging state is read only when IconComment calls it.
    ScaffoldContent(
        title = {},
        userRate = null,
        isFavoured = person.favoured,
        onBack = onBack,
        onFavourite = { onEvent(ContentDetailEvent.Person.ToggleFavourite(if (person.characters.isEmpty()) "person" else "seyu")) },
        loadingAndCount = { (comments.loadState.refresh is LoadState.Loading) to comments.itemCount },
        onEvent = onEvent
    ) {
        // Header row: the poster on the left, with the names and the optional job title stacked on
        // the right. A null jobTitle leaves out its text.
        item {
            Row(Modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), Alignment.Top) {
                Poster(person.poster)
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Names(person.russian, person.japanese, person.altName)
                    person.jobTitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
        // profiles adds the characters section to the list. Its show-all action and the
        // ProfilesFull panel's back action both send Media.ShowCharacters.
        profiles(
            profiles = person.characters,
            titleResource = R.string.text_characters,
            onShowProfiles = { onEvent(ContentDetailEvent.Media.ShowCharacters) },
            onNavigate = { onNavigate(Screen.Character(it)) }
        )
        // The works section is added only when works is non-empty. Its row previews at most the
        // first 10 works, and take(10) on a shorter list returns all of them.
        if (person.works.isNotEmpty()) item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    ParagraphTitle(stringResource(R.string.text_works))
                    IconButton(onShowWorks) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(person.works.take(10)) { work ->
                        RelatedCard(work.title, work.poster, work.relationText, remember { MutableInteractionSource() }) {
                            // The target screen is chosen by the work's linkedType, from the work
                            // id.
                            onNavigate(work.linkedType.navigateTo(work.id))
                        }
                    }
                }
            }
        }
    }

    // The list state is remembered here, outside the panel, so the comments scroll position is
    // kept across hiding and showing the panel while PersonView stays composed.
    Comments(
        comments = comments,
        showComments = state.showComments,
        listState = rememberLazyListState(),
        onShowComments = { onEvent(ContentDetailEvent.ShowComments) },
        onNavigate = onNavigate
    )
    ProfilesFull(
        profiles = person.characters,
        showProfiles = state.showCharacters,
        title = stringResource(R.string.text_characters),
        listState = rememberLazyListState(),
        onShowProfiles = { onEvent(ContentDetailEvent.Media.ShowCharacters) },
        onNavigate = { onNavigate(Screen.Character(it)) }
    )
    // The full works panel lists every work, unlike the 10-item preview. Its back action also
    // sends ShowWorks.
    FullScreen(state.showWorks, stringResource(R.string.text_works), onShowWorks) { values ->
        LazyColumn(
            contentPadding = PaddingValues(8.dp, values.calculateTopPadding(), 8.dp, 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(person.works) { work ->
                CatalogCardItem(work.title, work.kind, work.season, work.score, work.status, work.poster, work.relationText) {
                    onNavigate(work.linkedType.navigateTo(work.id))
                }
            }
        }
    }
    // The bottom sheet is composed only while state.showSheet is true, and it sends its events
    // through the same onEvent.
    if (state.showSheet) BottomSheet(onEvent = onEvent)
}
