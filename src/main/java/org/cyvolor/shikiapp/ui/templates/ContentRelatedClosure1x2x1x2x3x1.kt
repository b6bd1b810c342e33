/*
 * Click handler that asks the related entry's linked type for the Screen matching its id. It then
 * passes that Screen to onNavigate.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.Related
import org.cyvolor.shikiapp.utils.navigation.Screen

internal class ContentRelatedClosure1x2x1x2x3x1(
    private val onNavigate: (Screen) -> Unit,
    private val related: Related,
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        onNavigate(related.linkedType.navigateTo(related.id))
    }
}
