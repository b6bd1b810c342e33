/*
 * Adds rows for paged friends and a plain list of clubs to a lazy list. Each row's click converts
 * the item id to a Long and passes a user or club screen to the caller's navigation callback.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.navigation.Screen

fun LazyListScope.friends(
    list: LazyPagingItems<BasicContent>,
    onNavigate: (Screen) -> Unit
) {
    // The refresh state governs the whole block: an error or a first load shows one row in place
    // of any items.
    when (list.loadState.refresh) {
        is LoadState.Error -> item { ErrorScreen(list::retry) }

        LoadState.Loading -> item { RefreshLoadItem() }

        is LoadState.NotLoading -> {
            items(list.itemCount) { index ->
                val content = list[index]

                // Slots that are not loaded yet come back null and draw nothing.
                if (content != null) {
                    BasicContentItem(content.title, content.poster, Modifier.clickable {
                        onNavigate(Screen.User(content.id.toLong()))
                    })
                }
            }

            if (list.loadState.append == LoadState.Loading) {
                item { AppendLoadItem() }
            }

            // hasError also counts append and prepend failures, so a retry row can follow the
            // loaded items.
            if (list.loadState.hasError) {
                item { ErrorScreen(list::retry) }
            }
        }
    }
}

fun LazyListScope.clubs(
    list: List<BasicContent>,
    onNavigate: (Screen) -> Unit
) {
    if (list.isEmpty()) {
        item { EmptyClubs() }
        return
    }

    items(list) { item ->
        BasicContentItem(title = item.title, image = item.poster, modifier = Modifier.clickable {
            onNavigate(Screen.Club(item.id.toLong()))
        })
    }
}
