/*
 * Builds the news detail screen, which shows a poster, title, author row, body text, and a
 * horizontal strip of video and image thumbnails. NewsDetail gets the data from
 * NewsDetailViewModel and passes the loaded item, the UI state and the event handler down to
 * NewsDetailView. User actions go back to the view model as ContentDetailEvent values. Its state
 * then decides whether the comments overlay and the full-screen image dialog are shown. Both
 * overlays are placed after the Scaffold, so they draw over the main list.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.states.NewsDetailState
import org.cyvolor.shikiapp.models.ui.NewsDetail
import org.cyvolor.shikiapp.models.viewModels.NewsDetailViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedAsyncImage
import org.cyvolor.shikiapp.ui.templates.AnimatedScreen
import org.cyvolor.shikiapp.ui.templates.Comments
import org.cyvolor.shikiapp.ui.templates.DialogScreenshot
import org.cyvolor.shikiapp.ui.templates.IconComment
import org.cyvolor.shikiapp.ui.templates.NavigationIcon
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Entry point that links the view model to the stateless view. AnimatedScreen shows the loaded
 * NewsDetail and uses loadData as its retry action.
 */
@Composable
fun NewsDetail(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    val viewModel = viewModel<NewsDetailViewModel>()
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state.
    val response by viewModel.response.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    AnimatedScreen(
        response = response,
        onRetry = viewModel::loadData
    ) { newsDetail ->
        NewsDetailView(
            news = newsDetail,
            state = state,
            onEvent = viewModel::onEvent,
            onNavigate = onNavigate,
            back = back
        )
    }
}

/**
 * Renders one loaded news item and routes every tap either to onEvent or to onNavigate. It keeps
 * no screen state of its own beyond the remembered list state and the collected paging items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsDetailView(
    news: NewsDetail,
    state: NewsDetailState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    // The list state is remembered at this level and passed to Comments, so the comments list
    // keeps its scroll position across recompositions of this view.
    val listState = rememberLazyListState()
    // One paging collection feeds both the top-bar comment icon and the Comments overlay. The icon
    // reads the refresh loading flag and itemCount from it, so the count shown matches the items
    // loaded so far.
    val items = news.comments.collectAsLazyPagingItems()
    // The Scaffold's top padding is applied as vertical padding, so the list gets that same amount
    // at its bottom as well.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.news)) },
                navigationIcon = { NavigationIcon(back) },
                actions = {
                    IconComment(
                        stateProvider = { (items.loadState.refresh is LoadState.Loading) to items.itemCount },
                        onClick = {
                            onEvent(ContentDetailEvent.ShowComments)
                        }
                    )
                }
            )
        }
    ) { values ->
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = values.calculateTopPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                AnimatedAsyncImage(
                    imageUrl = news.poster,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                )
            }
            item {
                Text(
                    text = news.title,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 18.sp
                    )
                )
            }
            // The -8 dp offset shifts the author row left by the same 8 dp the list adds as
            // horizontal padding.
            item {
                ListItem(
                    headlineContent = {
                        Text(text = news.userNickname)
                    },
                    supportingContent = {
                        Text(text = news.date)
                    },
                    leadingContent = {
                        AsyncImage(
                            model = news.userImage,
                            contentDescription = null,
                            modifier = Modifier.size(56.dp).clip(CircleShape)
                                .clickable {
                                    // Only the avatar is clickable. It opens the author's user
                                    // screen by userId.
                                    onNavigate(Screen.User(userId = news.userId))
                                },
                            contentScale = ContentScale.Crop,
                            filterQuality = FilterQuality.High
                        )
                    },
                    modifier = Modifier.offset((-8).dp)
                )
            }
            item {
                Text(
                    text = news.newsBody,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Video and images share one horizontal row. The video tile, when present, comes
            // before the images.
            item {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The second entry is the video preview, the first one is the link to open
                    news.videos.takeIf { it.size >= 2 }?.let { videos ->
                        item {
                            // This tile appears only when videos has at least two entries. With
                            // zero or one entry, the row starts directly with the images.
                            AnimatedAsyncImage(
                                imageUrl = videos[1],
                                modifier = Modifier
                                    .size(width = 172.dp, height = 130.dp)
                                    .clip(MaterialTheme.shapes.small)
                                    .clickable { uriHandler.openUri(videos[0]) }
                            )
                        }
                    }
                    // The index counts positions in news.images only, not the video tile. For
                    // example, tapping the first image sends ShowImage(0) even when a video tile
                    // comes before it. That index is meant to select the same picture in the
                    // dialog below.
                    itemsIndexed(news.images) { index, image ->
                        AnimatedAsyncImage(
                            imageUrl = image,
                            modifier = Modifier
                                .size(width = 172.dp, height = 130.dp)
                                .clip(MaterialTheme.shapes.small)
                                .clickable { onEvent(ContentDetailEvent.Media.ShowImage(index)) }
                        )
                    }
                }
            }
        }
    }

    // Visibility comes from state.showComments. The dismiss callback sends the same ShowComments
    // event that the top-bar icon sends.
    Comments(
        items,
        state.showComments,
        listState,
        { onEvent(ContentDetailEvent.ShowComments) },
        onNavigate
    )

    // The dialog receives the same images list, with state.image and state.showImage from the view
    // model. Dismissing it sends ShowImage with no index, unlike the thumbnail taps, which pass
    // one.
    DialogScreenshot(
        news.images,
        state.image,
        state.showImage,
        { onEvent(ContentDetailEvent.Media.ShowImage()) }
    )
}
