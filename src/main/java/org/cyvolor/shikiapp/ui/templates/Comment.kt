/*
 * Renders a comment thread in a sliding full-screen panel. Comments picks the list body from the
 * paging refresh state and adds a loader or error row from the append state. CommentItem draws one
 * comment with a clickable author row. The caller owns both the LazyPagingItems and the
 * LazyListState, so hiding and showing the panel keeps loaded pages and scroll position.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Полноэкранный список комментариев; нажатие на автора открывает его профиль.
 */
@Composable
fun Comments(
    comments: LazyPagingItems<Comment>,
    showComments: Boolean,
    listState: LazyListState,
    onShowComments: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    // The panel's scaffold padding is passed unchanged to the list as its contentPadding.
    FullScreen(showComments, stringResource(R.string.text_comments), onShowComments) { values ->
        LazyColumn(state = listState, contentPadding = values) {
            // Items appear only in NotLoading. Loading and Error replace the whole list with one
            // row, so a refresh hides comments already loaded.
            when (comments.loadState.refresh) {
                is LoadState.Loading -> item { RefreshLoadItem() }
                is LoadState.Error -> item { ErrorScreen(CommentCommentsClosure3x2x1x2x1(comments)) }
                is LoadState.NotLoading -> {
                    // Keys come from CommentCommentsClosure3x2x1x1x1x1.get(it) with !!, so a null
                    // key throws. A null item, such as an unloaded placeholder, renders nothing,
                    // not even its divider.
                    items(comments.itemCount, comments.itemKey { CommentCommentsClosure3x2x1x1x1x1.get(it)!! }) { i ->
                        comments[i]?.let {
                            CommentItem(it, onNavigate)
                            HorizontalDivider()
                        }
                    }
                    // Append state is read only after a successful refresh. It adds a loader row,
                    // or an error row whose retry comes from
                    // CommentCommentsClosure3x2x1x1x1x3x1x1.
                    when (comments.loadState.append) {
                        is LoadState.Loading -> item { AppendLoadItem() }
                        is LoadState.Error -> item { ErrorScreen(CommentCommentsClosure3x2x1x1x1x3x1x1(comments)) }
                        else -> Unit
                    }
                }
            }
        }
    }
}

@Composable
private fun CommentItem(comment: Comment, onNavigate: (Screen) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the avatar-and-name row is clickable, and it opens the author's profile by userId.
        // The body text below does not respond to taps.
        Row(
            modifier = Modifier.clickable { onNavigate(Screen.User(comment.userId)) },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is cropped to fill a 40 dp circle. It has no content description, so
            // accessibility services skip it.
            AsyncImage(
                model = comment.avatar,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(CircleShape)
            )
            Column {
                Text(comment.nickname, style = MaterialTheme.typography.titleSmall)
                Text(comment.date, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(comment.body, style = MaterialTheme.typography.bodyMedium)
    }
}
