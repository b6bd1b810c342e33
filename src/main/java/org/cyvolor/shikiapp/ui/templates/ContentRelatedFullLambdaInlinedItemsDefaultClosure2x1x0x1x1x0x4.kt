/*
 * Draws the Content item at each lazy-list index as a catalog card, without relation text, with a
 * click that navigates to it.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.navigation.Screen

class ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x4(private val items: List<Content>, private val onNavigate: (Screen) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
	@Composable
	override fun invoke(
		scope: LazyItemScope,
		index: Int
	) {
		val item = items[index]
		// Keyed on navigator and item, so recomposition reuses the same action until either
		// changes.
		val onClick = remember(onNavigate, item) { ContentNavigateAction(onNavigate, item) }
		CatalogCardItem(
			item.title,
			item.kind,
			item.season,
			item.score,
			item.status,
			item.poster,
			onClick = onClick
		)
	}
}
