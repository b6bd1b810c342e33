package org.cyvolor.shikiapp.models.ui.list

import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.Status

/** Аниме или манга в списке: тип, сезон, оценка и статус. */
class Content(
    id: String,
    title: String,
    poster: String,
    val kind: Kind,
    val season: ResourceText?,
    val score: String?,
    val status: Status,
) : BasicContent(id, title, poster)
