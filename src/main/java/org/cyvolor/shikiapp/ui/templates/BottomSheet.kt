/*
 * Builds three Material 3 modal bottom sheets for a content detail screen: a titled list of plain
 * strings, a list of external links, and an action menu. Each sheet hands dismissal back to its
 * caller. The list sheets call their hide lambdas, and the action menu sends
 * ContentDetailEvent.ShowSheet through onEvent, so the caller decides when a sheet leaves
 * composition. Link rows and the browser action open URLs through the platform UriHandler, while
 * the other actions only emit events for the caller to handle. The file-wide opt-in covers
 * experimental APIs such as ModalBottomSheet.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.unit.dp
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.events.ContentDetailEvent
import org.cyvolor.shikiapp.models.ui.ExternalLink

@Composable fun SheetColumn(
    list: List<String>,
    label: String,
    onHide: () -> Unit
){
    // Swiping down or tapping the scrim calls onHide, but the sheet stays on screen until the
    // caller stops composing it.
    ModalBottomSheet (
        onDismissRequest = onHide
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(start = 12.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleLarge
            )
        }
        // Each string becomes one SheetColumnItem, so an empty list leaves only the title and the
        // bottom spacer.
        LazyColumn {
            items(list) {
                SheetColumnItem(it)
            }
        }
        // Adds space equal to the bottom system bar inset so the last row is not drawn under the
        // navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * The arguments decide which rows appear, so with the defaults only the open-media row is shown.
 */
@Composable fun BottomSheet(
    website: String = "",
    canShowLinks: Boolean = false,
    onEvent: (
        ContentDetailEvent
    ) -> Unit
){
    // Dismissal is reported as the ShowSheet event rather than through a separate hide callback,
    // and the onEvent handler decides what that does to visibility.
    ModalBottomSheet (
        onDismissRequest = {
            onEvent(ContentDetailEvent.ShowSheet)
        }
    ){
        // An empty website string, which is the default, hides the browser row completely.
        if (website.isNotEmpty()) {
            val uriHandler = LocalUriHandler.current
            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(R.string.ShowInBrowser),
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                modifier = Modifier.clickable {
                    // This row opens the website directly and bypasses onEvent, unlike the other
                    // two rows.
                    uriHandler.openUri(website)
                },
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.ExitToApp,
                        contentDescription = null
                    )
                }
            )
        }
        // Tapping this row only emits Media.ShowLinks, and the sheet itself does not close.
        if (canShowLinks) {
            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(R.string.External),
                        style = MaterialTheme.typography.titleMedium
                    )
                },
                modifier = Modifier.clickable {
                    onEvent(ContentDetailEvent.Media.ShowLinks)
                },
                leadingContent = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                }
            )
        }
        // This row is shown in every case; the URL it opens is not passed in here and is left to
        // whoever handles OpenLink.
        ListItem(
            headlineContent = {
                Text(
                    text = stringResource(R.string.OpenMediaInBrowser),
                    style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = Modifier.clickable {
                onEvent(ContentDetailEvent.OpenLink)
            },
            leadingContent = {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null
                )
            }
        )
    }
}

@Composable
fun LinksSheet(
    list: List<ExternalLink>,
    hide: () -> Unit
){
    // The handler is read once in composable scope and passed to every LinksSheetItem, because
    // click lambdas are not composable and cannot read composition locals themselves.
    val handler = LocalUriHandler.current
    ModalBottomSheet(
        onDismissRequest = hide
    ) {
        LazyColumn {
            items(list){
                LinksSheetItem(it, handler)
            }
        }
        // As in SheetColumn, this keeps the last link clear of the system bar inset.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * Строка списка нижней панели.
 */
@Composable
fun SheetColumnItem(text: String) {
    // The row has no click modifier, so the sheet only displays the text.
    ListItem(headlineContent = { Text(text) })
}

/**
 * Внешняя ссылка; нажатие открывает её в браузере.
 */
@Composable
fun LinksSheetItem(link: ExternalLink, handler: UriHandler) {
    // The title and URL come straight from the ExternalLink, and the icon has no content
    // description, so screen readers announce only the title.
    ListItem(
        headlineContent = { Text(link.title, style = MaterialTheme.typography.titleMedium) },
        leadingContent = { Icon(Icons.Default.Link, null) },
        modifier = Modifier.clickable { handler.openUri(link.url) }
    )
}
