package org.cyvolor.shikiapp.models.ui

import org.cyvolor.shikiapp.utils.enums.LinkedType

/** Запись истории; [targetId] и [linkedType] ведут на страницу её аниме или манги. */
class History(
    val id: String,
    val description: String,
    val date: String,
    val title: String = "",
    val poster: String = "",
    val targetId: String? = null,
    val linkedType: LinkedType? = null,
)
