/*
 * A stateless function object that maps each topic to its numeric id.
 */
package org.cyvolor.shikiapp.models.viewModels

import org.cyvolor.shikiapp.models.data.Topic

internal object CalendarViewModelTopicsUpdatesClosure1x1 : (Topic) -> Long {
    override fun invoke(topic: Topic) = topic.id
}
