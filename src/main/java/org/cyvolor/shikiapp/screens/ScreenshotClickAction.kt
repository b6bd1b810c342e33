/*
 * Binds a screenshot index to the callback so a tap can invoke it without arguments.
 */
package org.cyvolor.shikiapp.screens

class ScreenshotClickAction(
    private val onShowScreenshot: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onShowScreenshot(index)
}
