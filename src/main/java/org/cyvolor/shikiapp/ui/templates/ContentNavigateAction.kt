/*
 * Turns a content item into a no-argument click action that navigates to the screen its kind's
 * linked type builds for its id.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.navigation.Screen

internal class ContentNavigateAction(private val onNavigate: (Screen) -> Unit, private val item: Content) : Function0<Unit> {
	override fun invoke() {
		onNavigate(item.kind.linkedType.navigateTo(item.id))
	}
}
