/*
 * Maps a REST history record to its UI form, stripping HTML from the description and converting
 * the date.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import org.cyvolor.shikiapp.models.data.History
import org.cyvolor.shikiapp.utils.convertDate
import org.cyvolor.shikiapp.utils.fromHtml

/** Запись истории; описание без разметки. */
fun History.mapper(): org.cyvolor.shikiapp.models.ui.History {
    // Without a target, title and poster become empty strings, and targetId and linkedType become
    // null.
    val content = target?.toContent()
    return org.cyvolor.shikiapp.models.ui.History(
        id = id.toString(),
        description = description.fromHtml().text,
        date = createdAt.convertDate(),
        title = content?.title.orEmpty(),
        poster = content?.poster.orEmpty(),
        targetId = content?.id,
        linkedType = content?.kind?.linkedType
    )
}
