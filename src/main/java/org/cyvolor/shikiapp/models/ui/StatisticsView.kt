/*
 * Shows a full-screen list with two sections: scores from the first statistics and list statuses
 * from the second. Each row has a label, a progress bar of count over total, and the raw count.
 */
package org.cyvolor.shikiapp.models.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.ui.templates.FullScreen
import org.cyvolor.shikiapp.ui.templates.ParagraphTitle

/**
 * Статистика: оценки пользователей ([Pair.first]) и статусы в списках ([Pair.second]) с долей от общего числа.
 */
@Composable
fun Statistics(stats: Pair<Statistics?, Statistics?>, showStats: Boolean, onShowStats: () -> Unit) {
    // showStats controls visibility, and onShowStats is handed to FullScreen. The list is inset by
    // the top and bottom padding that FullScreen supplies.
    FullScreen(showStats, stringResource(R.string.text_statistics), onShowStats) { values ->
        LazyColumn(
            contentPadding = PaddingValues(16.dp, values.calculateTopPadding(), 16.dp, values.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            block(R.string.text_scores, stats.first)
            block(R.string.text_in_lists, stats.second)
        }
    }
}

private fun LazyListScope.block(title: Int, statistics: Statistics?) {
    // A null or empty block adds nothing, not even its title, so either section can be absent.
    if (statistics == null || statistics.statistics.isEmpty()) return
    item { ParagraphTitle(stringResource(title)) }
    statistics.statistics.forEach { (key, count) ->
        item {
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                Text(key.asString(), Modifier.width(120.dp), style = MaterialTheme.typography.bodyMedium)
                // The count is text, so a non-numeric value draws an empty bar. The total is
                // raised to at least 1, so a zero total divides by 1 instead. For count "30" and
                // total 120 the bar is 0.25 full.
                LinearProgressIndicator(
                    progress = { (count.toFloatOrNull() ?: 0f) / statistics.total.coerceAtLeast(1) },
                    modifier = Modifier.weight(1f)
                )
                Text(count, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}
