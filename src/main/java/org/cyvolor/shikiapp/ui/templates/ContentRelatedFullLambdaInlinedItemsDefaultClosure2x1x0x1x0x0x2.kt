/*
 * Maps a list index to the key of the Related item at that position; indexes outside items throw.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.Related

class ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x0x0x2(private val key: (Related) -> Any, private val items: List<Related>) : Function1<Int, Any> {
	override fun invoke(index: Int): Any {
		return key(items[index])
	}
}
