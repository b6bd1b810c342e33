package org.cyvolor.shikiapp.models.ui.list

/** Новость в ленте. */
class News(
    val id: Long,
    val title: String,
    val poster: String,
    val date: String,
)
