/*
 * Adapts a per-item grid span function to the (scope, index) form a lazy grid takes, passing the
 * screenshot URL at that index as the third argument.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class AnimeScreenScreenshotsLambdaInlinedItemsIndexedDefaultClosure4x1x0x0x2(
    private val span: (LazyGridItemSpanScope, Int, String) -> GridItemSpan,
    private val items: List<String>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
