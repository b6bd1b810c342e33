/*
 * Shows a paged news feed in a scaffold with a top bar, and uses the paging refresh state to
 * choose between a full-screen spinner, an error screen and the list. NewsScreen collects the view
 * model's paging flow once, and that one LazyPagingItems drives both the state checks and the
 * cards. Tapping a card calls onNavigate with a NewsDetail screen for that news id. The append
 * state adds one trailing row: a spinner while the next page loads, or an error with retry when it
 * fails.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.models.ui.list.News
import org.cyvolor.shikiapp.models.viewModels.NewsViewModel
import org.cyvolor.shikiapp.ui.templates.AnimatedAsyncImage
import org.cyvolor.shikiapp.ui.templates.AppendLoadItem
import org.cyvolor.shikiapp.ui.templates.ErrorScreen
import org.cyvolor.shikiapp.ui.templates.LoadingScreen
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Лента новостей: постраничный список, нажатие открывает новость.
 *
 * @param onNavigate Переход на другой экран.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsScreen(onNavigate: (Screen) -> Unit) {
    // viewModel returns the instance scoped to the current owner, so recomposition reuses the same
    // model and its paging flow instead of starting the load again.
    val model = viewModel<NewsViewModel>()
    val items = model.newsList.collectAsLazyPagingItems()

    // Refresh covers the first load and any later reload. While it is Loading or Error the whole
    // list is replaced, so cards already shown disappear until the refresh ends.
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.news)) }) }) { values ->
        when (items.loadState.refresh) {
            is LoadState.Loading -> LoadingScreen(Modifier.padding(values))
            is LoadState.Error -> ErrorScreen(NewsScreenNewsScreenClosure2x2x1(items), Modifier.padding(values))
            else -> LazyColumn(
                contentPadding = PaddingValues(8.dp, values.calculateTopPadding(), 8.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Items are keyed through NewsScreenNewsScreenClosure2x3x1x1, so the lazy list
                // ties item state to the key rather than the position. A null at an index, such as
                // a placeholder not yet loaded, renders nothing.
                items(items.itemCount, items.itemKey(NewsScreenNewsScreenClosure2x3x1x1)) { index ->
                    items[index]?.let { news -> NewsCard(news) { onNavigate(Screen.NewsDetail(news.id)) } }
                }
                // Append state is checked inside the list, so the loader or error becomes one
                // extra row after the last card. NotLoading adds no row.
                when (items.loadState.append) {
                    is LoadState.Loading -> item { AppendLoadItem() }
                    is LoadState.Error -> item { ErrorScreen(NewsScreenNewsScreenClosure2x3x1x3x1x1(items)) }
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun NewsCard(news: News, onClick: () -> Unit) {
    // The whole card is the click target. The image spans the full width at a fixed 180 dp height,
    // above the title and date.
    OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        AnimatedAsyncImage(news.poster, Modifier.fillMaxWidth().height(180.dp))
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(news.title, style = MaterialTheme.typography.titleMedium)
            Text(news.date, style = MaterialTheme.typography.bodySmall)
        }
    }
}
