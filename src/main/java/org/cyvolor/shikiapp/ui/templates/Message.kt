/*
 * Draws three paged mail lists on LazyColumn. NewsList and NotificationsList share MessageRow,
 * which shows the message body, date and image. While a delete is running, MessageRow puts a
 * spinner in place of the row's action buttons. DialogList draws conversation rows and opens a
 * conversation through getDialog. Read state and delete progress are AsyncData values on each
 * Message, and the lists only call back with a message id and a flag. None of the lists handle
 * first-load state; each adds a loader row only while the next page is appended.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import org.cyvolor.shikiapp.models.ui.list.Dialog
import org.cyvolor.shikiapp.models.ui.list.Message
import org.cyvolor.shikiapp.network.response.AsyncData

/**
 * Новости почты: нажатие отмечает прочитанным, корзина удаляет.
 * Состояние первой загрузки показывает вызывающий.
 */
@Composable
fun NewsList(
    messages: LazyPagingItems<Message>,
    onMarkRead: (Long, Int) -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier) {
        // Keyed by message id, so a row's state follows its message when items shift. Tapping a
        // row calls onMarkRead(id, 1) only when message.read.value is false. Any other value,
        // including while read state is loading, makes the tap send nothing.
        items(messages.itemCount, messages.itemKey { it.id }) { i ->
            messages[i]?.let { message ->
                MessageRow(message, { if (message.read.value == false) onMarkRead(message.id, 1) }) {
                    // The only trailing action here is delete, by message id.
                    // ComposableSingletonsMessage.lambda1044678733 supplies the button content.
                    IconButton({ onDelete(message.id) }, content = ComposableSingletonsMessage.lambda1044678733)
                }
            }
        }
        // The extra row appears only while the next page is appending. An append error adds no row
        // in this list.
        if (messages.loadState.append is LoadState.Loading) item(content = ComposableSingletonsMessage.lambda1809075810)
    }
}

/**
 * Уведомления почты: отметка прочитанным и обратно, удаление.
 * Состояние первой загрузки показывает вызывающий.
 */
@Composable
fun NotificationsList(
    messages: LazyPagingItems<Message>,
    onMarkRead: (Long, Int) -> Unit,
    onDelete: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier) {
        // Rows in this list ignore taps, so read state changes only through the trailing buttons.
        items(messages.itemCount, messages.itemKey { it.id }) { i ->
            messages[i]?.let { message ->
                MessageRow(message, {}) {
                    // While read is Loading, a spinner takes the place of the toggle. On Success
                    // the button sends the opposite flag: a read message (data true) calls
                    // onMarkRead(id, 0), and an unread one calls onMarkRead(id, 1).
                    when (val read = message.read) {
                        AsyncData.Loading -> CircularProgressIndicator(Modifier.size(24.dp))
                        is AsyncData.Success -> if (read.data) {
                            IconButton({ onMarkRead(message.id, 0) }, content = ComposableSingletonsMessage.lambda1477480546)
                        } else {
                            IconButton({ onMarkRead(message.id, 1) }, content = ComposableSingletonsMessage.lambda130946681)
                        }
                    }
                    // The delete button follows the toggle. MessageRow hides both of them behind a
                    // spinner while isDeleting is Loading.
                    IconButton({ onDelete(message.id) }, content = ComposableSingletonsMessage.lambda251234443)
                }
            }
        }
        if (messages.loadState.append is LoadState.Loading) item(content = ComposableSingletonsMessage.lambda1123201176)
    }
}

@Composable
private fun MessageRow(message: Message, onClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    // The body is cut to four lines with an ellipsis. It is drawn semibold only when read.value is
    // false, and with the default weight otherwise.
    ListItem(
        headlineContent = {
            Text(
                message.body,
                maxLines = 4,
                overflow = TextOverflow.Ellipsis,
                fontWeight = if (message.read.value == false) FontWeight.SemiBold else null
            )
        },
        supportingContent = { Text(message.date) },
        leadingContent = {
            AsyncImage(
                model = message.image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(48.dp).clip(CircleShape)
            )
        },
        trailingContent = {
            if (message.isDeleting is AsyncData.Loading) {
                // Replacing the whole actions slot with a spinner means no second delete or read
                // toggle can be pressed while a delete is running.
                CircularProgressIndicator(Modifier.size(24.dp))
            } else {
                Row(verticalAlignment = Alignment.CenterVertically, content = actions)
            }
        },
        modifier = Modifier.clickable(onClick = onClick)
    )
    // A divider follows every row, including the last one.
    HorizontalDivider()
}

/**
 * Список диалогов; нажатие открывает переписку через [getDialog].
 * Состояние первой загрузки показывает вызывающий.
 */
@Composable
fun DialogList(
    dialogs: LazyPagingItems<Dialog>,
    getDialog: (Long, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The loaded items are read into list at composition time. list is passed to DialogListKeyAt
    // and DialogListContentTypeAt, together with DialogIdAccessor on each item cast to Dialog and
    // DialogListDefaultContentType.
    val list: List<Any> = dialogs.itemSnapshotList.items
    LazyColumn(modifier) {
        // A null item, such as an unloaded placeholder, renders nothing. Tapping a row runs
        // DialogLoadAction, built from getDialog and that dialog.
        items(
            dialogs.itemCount,
            DialogListKeyAt({ DialogIdAccessor(it as Dialog) }, list),
            DialogListContentTypeAt(DialogListDefaultContentType, list)
        ) { i ->
            dialogs[i]?.let { dialog ->
                ListItem(
                    headlineContent = { Text(dialog.userNickname, style = MaterialTheme.typography.titleMedium) },
                    supportingContent = { Text(dialog.lastMessage, maxLines = 2, overflow = TextOverflow.Ellipsis) },
                    leadingContent = {
                        AsyncImage(
                            model = dialog.userAvatar,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(48.dp).clip(CircleShape)
                        )
                    },
                    trailingContent = { Text(dialog.date, style = MaterialTheme.typography.labelSmall) },
                    modifier = Modifier.clickable(onClick = DialogLoadAction(getDialog, dialog))
                )
                // A divider follows each loaded dialog row.
                HorizontalDivider()
            }
        }
        // The trailing loader appears only while the next page appends. First-load and error
        // states are left to the caller.
        if (dialogs.loadState.append is LoadState.Loading) item { AppendLoadItem() }
    }
}
