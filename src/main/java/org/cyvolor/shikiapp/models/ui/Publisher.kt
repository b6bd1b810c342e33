package org.cyvolor.shikiapp.models.ui

/** Издатель манги. */
data class Publisher(
    val id: String,
    val name: String,
)
