/*
 * Returns the length of the captured array each time it is invoked.
 */
package org.cyvolor.shikiapp.ui.templates

internal class ContentRelatedFullPagerStateClosure3x1(private val receiver: Array<*>) : () -> Int {
	override fun invoke(): Int {
		return receiver.size
	}
}
