package org.cyvolor.shikiapp.models.ui

import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Status

/** Связанное аниме или манга с текстом связи. */
class Related(
    val id: String,
    val title: String,
    val poster: String,
    val kind: Kind,
    val season: ResourceText?,
    val score: String?,
    val status: Status,
    val relationText: String,
    val linkedType: LinkedType,
)
