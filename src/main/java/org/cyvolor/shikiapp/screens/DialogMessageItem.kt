/*
 * Renders the dialog at a lazy-list index as a message bubble.
 */
package org.cyvolor.shikiapp.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.cyvolor.shikiapp.models.ui.list.Dialog

class DialogMessageItem(
    private val items: List<Dialog>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
            val dialog = items[index]
            MessageBubble(
                dialog,
                with(scope) { Modifier.animateItem() },
            )
    }
}
