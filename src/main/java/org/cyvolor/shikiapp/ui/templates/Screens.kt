/*
 * Shared screen building blocks. AnimatedScreen switches between loading, error and content
 * according to the Response type. ScaffoldContent is the detail-page frame, and its floating
 * button hides while the list scrolls forward. FullScreen slides in a panel that also handles the
 * system back action. Smaller pieces supply loading and error states for whole screens and list
 * rows, section titles, icons, a comment button with a count badge, a crossfading image and a
 * swipeable, zoomable image viewer.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.network.response.Response

/**
 * Плавно переключает экран по состоянию ответа: загрузка, ошибка с повтором или содержимое.
 */
@Composable
fun <T> AnimatedScreen(
    response: Response<T, Throwable>,
    onRetry: () -> Unit,
    content: @Composable (T) -> Unit
) {
    // contentKey is the response's class, so the transition runs only when the kind changes, for
    // example from Loading to Success. A new Success carrying different data updates in place
    // without animating.
    AnimatedContent(targetState = response, contentKey = { it::class }) { state ->
        when (state) {
            is Response.Loading -> LoadingScreen()
            is Response.Error -> ErrorScreen(onRetry)
            is Response.Success -> content(state.data)
        }
    }
}

/**
 * Общий каркас страницы аниме, манги, персонажа: верхняя панель, кнопки избранного и списка, список разделов.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldContent(
    title: @Composable () -> Unit,
    userRate: AsyncData<UserRate?>?,
    isFavoured: AsyncData<Boolean>,
    onBack: () -> Unit,
    onFavourite: () -> Unit,
    loadingAndCount: () -> Pair<Boolean, Int>,
    onEvent: (ContentDetailEvent) -> Unit,
    content: LazyListScope.() -> Unit
) {
    val listState = rememberLazyListState()
    // The floating button shows when the list cannot scroll backward (it is at the top) or when
    // the last scroll was backward. Scrolling forward hides it. derivedStateOf recomposes readers
    // only when this Boolean changes, not on every scroll offset.
    val isVisible by remember { derivedStateOf { !listState.canScrollBackward || listState.lastScrolledBackward } }
    // The top bar holds back, comments and a more button that sends ShowSheet. The list's bottom
    // padding adds 88 dp to the scaffold's bottom inset, so the last section can scroll clear of
    // the floating button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = { NavigationIcon(onBack) },
                actions = {
                    IconComment(loadingAndCount) { onEvent(ContentDetailEvent.ShowComments) }
                    IconButton({ onEvent(ContentDetailEvent.ShowSheet) }) { VectorIcon(R.drawable.vector_more) }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButtonContent(userRate, isFavoured, isVisible, onFavourite, onEvent)
        }
    ) { values ->
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(8.dp, values.calculateTopPadding(), 8.dp, values.calculateBottomPadding() + 88.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content
        )
    }
}

/**
 * Полноэкранная выезжающая панель с заголовком и кнопкой назад (комментарии, связанное, похожее…).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FullScreen(
    visible: Boolean,
    title: String,
    onHide: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // The panel enters from the trailing edge, offset by its full width, and leaves the same way.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(initialOffsetX = { it }),
        exit = slideOutHorizontally(targetOffsetX = { it })
    ) {
        // BackHandler lives inside the animated content, so it exists only while the panel is
        // composed. enabled = visible stops it from catching back presses during the exit
        // animation.
        BackHandler(enabled = visible, onBack = onHide)
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = { NavigationIcon(onHide) }
                )
            },
            content = content
        )
    }
}

/**
 * Экран ошибки; кнопка повтора видна, если передан [onRetry].
 */
@Composable
fun ErrorScreen(onRetry: (() -> Unit)? = null, modifier: Modifier = Modifier) {
    // The content is centred horizontally, and the retry button appears only when onRetry is
    // non-null. ErrorScreen() with no argument shows just the message.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.text_error), style = MaterialTheme.typography.titleMedium)
        if (onRetry != null) {
            Button(onClick = onRetry, content = ComposableSingletonsScreens.lambda1433397367)
        }
    }
}

/**
 * Индикатор загрузки по центру.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // fillMaxSize has no effect on an unbounded dimension, such as a lazy list's height. Inside a
    // list row, this box is therefore only as tall as the spinner plus any padding the caller
    // adds.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Загрузка первой страницы списка.
 */
@Composable
fun RefreshLoadItem() {
    // In a list row this is the spinner plus 32 dp of padding on each side, wide enough to fill
    // the row.
    LoadingScreen(Modifier.fillMaxWidth().padding(32.dp))
}

/**
 * Загрузка следующей страницы списка.
 */
@Composable
fun AppendLoadItem() {
    // A smaller 8 dp padding keeps the next-page loader compact below the loaded items.
    LoadingScreen(Modifier.fillMaxWidth().padding(8.dp))
}

/**
 * Пустой список клубов.
 */
@Composable
fun EmptyClubs() {
    // The message string comes from resources and uses the full width with 16 dp of padding.
    Text(
        text = stringResource(R.string.text_no_clubs),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * Кнопка «назад» верхней панели.
 */
@Composable
fun NavigationIcon(onBack: () -> Unit) {
    // The icon has no content description, so accessibility relies on the button alone.
    IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
}

/**
 * Заголовок раздела.
 */
@Composable
fun ParagraphTitle(title: String, modifier: Modifier = Modifier) {
    Text(text = title, modifier = modifier, style = MaterialTheme.typography.titleLarge)
}

/**
 * Иконка из векторного ресурса.
 */
@Composable
fun VectorIcon(resource: Int, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    // Defaults to the surrounding content colour, so the icon matches text in the same bar or
    // button.
    Icon(painterResource(resource), null, modifier, tint)
}

/**
 * Кнопка комментариев: индикатор при загрузке, иначе иконка со счётчиком.
 */
@Composable
fun IconComment(stateProvider: () -> Pair<Boolean, Int>, onClick: () -> Unit) {
    // The pair is read through a lambda, so the paging reads happen inside IconComment. Changes to
    // the loading flag or the count therefore recompose this button.
    val (loading, count) = stateProvider()
    IconButton(onClick) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(24.dp))
        } else {
            // The badge appears only for a count above zero, so zero comments shows the bare icon.
            BadgedBox(badge = { if (count > 0) Badge { Text(count.toString()) } }) {
                VectorIcon(R.drawable.vector_comments)
            }
        }
    }
}

/**
 * Изображение с индикатором загрузки и плавным появлением.
 */
@Composable
fun AnimatedAsyncImage(imageUrl: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) {
    // The request crossfades in once loaded. During loading, LoadingScreen fills the image's
    // bounds with a centred spinner.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalPlatformContext.current).data(imageUrl).crossfade(true).build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        loading = { LoadingScreen() }
    )
}

/**
 * Просмотр изображений на весь экран с листанием и масштабированием, начиная с [initialPage].
 */
@Composable
fun DialogScreenshot(list: List<String>, initialPage: Int?, visible: Boolean, onShowScreenshot: () -> Unit) {
    // Nothing is composed while hidden, so the pager and zoom states are new each time the dialog
    // opens. Dismissing it calls onShowScreenshot. usePlatformDefaultWidth = false lets the dialog
    // span the full screen width.
    if (visible) {
        Dialog(onDismissRequest = onShowScreenshot, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // A null initialPage starts at 0. For example, initialPage 2 with five URLs opens on
            // the third image. The page count is read from list.size.
            val pagerState = rememberPagerState(initialPage = initialPage ?: 0) { list.size }
            // Each page remembers its own zoom state, so zooming one image does not carry over to
            // the next.
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                AsyncImage(
                    model = list[page],
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize().zoomable(rememberZoomableState())
                )
            }
        }
    }
}
