/*
 * Renders one lazy-list row. It casts the element of items at the given index to BasicContent and
 * shows its title and poster through BasicContentItem. The row is clickable: a tap turns the
 * item's id into a Screen with navigate and hands that Screen to onNavigate.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.utils.navigation.Screen

class ContentDialogFavouritesLambdaInlinedItemsDefaultClosure2x2x0x1x0x0x4(
    private val items: List<*>,
    private val onNavigate: (Screen) -> Unit,
    private val navigate: (String) -> Screen
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Every element of items must be a BasicContent, because any other type makes this cast
        // throw ClassCastException.
        val item = items[index] as BasicContent
        BasicContentItem(
            item.title,
            item.poster,
            Modifier.clickable(
                onClick = remember(onNavigate, navigate, item) { { onNavigate(navigate(item.id)) } }
            )
        )
    }
}
