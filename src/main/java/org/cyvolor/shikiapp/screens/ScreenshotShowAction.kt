/*
 * Fixes the index in advance and passes it to onShow each time the action is invoked.
 */
package org.cyvolor.shikiapp.screens

class ScreenshotShowAction(
    private val onShow: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onShow(index)
}
