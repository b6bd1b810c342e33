/*
 * Builds one lazy-list row by reading the item at the given index and passing its title, poster,
 * click handler and season to BasicContentItem.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.list.Content

class ContentProfilesFullLambdaInlinedItemsDefaultClosure2x1x0x0x4(
    private val items: List<BasicContent>,
    private val onNavigate: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        BasicContentItem(
            item.title,
            item.poster,
            Modifier.clickable(onClick = ProfilesFullClick(onNavigate, item)),
            (item as? Content)?.season?.asString()
        )
    }
}
