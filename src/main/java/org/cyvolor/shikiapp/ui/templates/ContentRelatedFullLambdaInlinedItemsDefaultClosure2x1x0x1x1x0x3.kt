/*
 * Maps a list index to the content type computed for the Content item at that position.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.Content

class ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x3(private val contentType: (Content) -> Any?, private val items: List<Content>) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return contentType(items[index])
	}
}
