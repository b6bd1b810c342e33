/*
 * A stateless function object that returns a content item's string id.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.ui.list.Content

internal object CalendarViewModelTopicsUpdatesClosure3 : (Content) -> String {
    override fun invoke(content: Content) = content.id
}
