/*
 * Maps an index to contentType of the item there; items may hold nulls.
 */
package org.cyvolor.shikiapp.ui.templates

class ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x2x0x0x3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
	override fun invoke(index: Int): Any? {
		return contentType(items[index])
	}
}
