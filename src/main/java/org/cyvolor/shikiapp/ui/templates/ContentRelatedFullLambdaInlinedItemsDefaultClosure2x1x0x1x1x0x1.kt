/*
 * Ignores its argument and returns null for every item.
 */
package org.cyvolor.shikiapp.ui.templates

object ContentRelatedFullLambdaInlinedItemsDefaultClosure2x1x0x1x1x0x1 : Function1<Any?, Nothing?> {
	override fun invoke(item: Any?): Nothing? {
		return null
	}
}
