/*
 * Draws the Related entry at each lazy-list index as a related card with title, poster, a subtitle
 * and a click action built from the entry.
 */
package org.cyvolor.shikiapp.ui.templates

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.cyvolor.shikiapp.models.ui.Related
import org.cyvolor.shikiapp.utils.navigation.Screen

class ContentRelatedLambdaInlinedItemsDefaultClosure0x1x0x4(private val items: List<Related>, private val onNavigate: (Screen) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
	@Composable
	override fun invoke(
		scope: LazyItemScope,
		index: Int
	) {
		val related = items[index]
		// Falls back to the kind's title when there is no relation text
		val subtitle = related.relationText.takeIf { it.isNotEmpty() } ?: stringResource(related.kind.title)
		// Created once and kept across recompositions of this item, so the card gets the same
		// source each time.
		val mutableInteractionSource = remember { MutableInteractionSource() }
		// Rebuilt only when the navigator or the entry changes.
		val onClick = remember(onNavigate, related) { ContentRelatedClosure1x2x1x2x3x1(onNavigate, related) }
		RelatedCard(
			related.title,
			related.poster,
			subtitle,
			mutableInteractionSource,
			onClick
		)
	}
}
