/*
 * Click handler bound to one BasicContent; calling it passes that content's id to onNavigate.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal class ContentProfilesClosure1x2x1x2x1x1(
    private val onNavigate: (String) -> Unit,
    private val content: BasicContent
) : () -> Unit {
    override fun invoke() = onNavigate(content.id)
}
