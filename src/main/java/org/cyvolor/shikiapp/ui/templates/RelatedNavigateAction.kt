/*
 * Turns a Related entry into a no-argument click action that navigates to the screen its linked
 * type builds for its id.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.Related
import org.cyvolor.shikiapp.utils.navigation.Screen

internal class RelatedNavigateAction(private val onNavigate: (Screen) -> Unit, private val item: Related) : Function0<Unit> {
	override fun invoke() {
		onNavigate(item.linkedType.navigateTo(item.id))
	}
}
