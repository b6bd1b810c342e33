/*
 * Returns the id of a Content item as a String, once per call.
 */
package org.cyvolor.shikiapp.screens

import org.cyvolor.shikiapp.models.ui.list.Content

internal object CalendarScreenAnimeUpdatesFullClosure3x2x1x1x1 : Function1<Content, String> {
    override fun invoke(content: Content): String = content.id
}
