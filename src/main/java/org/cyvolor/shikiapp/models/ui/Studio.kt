package org.cyvolor.shikiapp.models.ui

/** Студия аниме. */
data class Studio(
    val id: String,
    val name: String,
    val imageUrl: String,
)
