/*
 * Click handler that passes the id of its content to onNavigate each time it is invoked.
 */
package org.cyvolor.shikiapp.ui.templates

import org.cyvolor.shikiapp.models.ui.list.BasicContent

internal class ProfilesFullClick(
    private val onNavigate: (String) -> Unit,
    private val content: BasicContent,
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    private fun navigate() {
        onNavigate(content.id)
    }
}
