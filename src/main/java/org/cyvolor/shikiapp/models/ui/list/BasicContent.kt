package org.cyvolor.shikiapp.models.ui.list

/** Элемент списка: идентификатор, название и картинка. */
open class BasicContent(
    val id: String,
    val title: String,
    val poster: String,
)
