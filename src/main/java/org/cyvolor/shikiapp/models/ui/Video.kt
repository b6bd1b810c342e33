package org.cyvolor.shikiapp.models.ui

/** Видео аниме; [kind] — значение VideoKindEnum. */
data class Video(
    val url: String,
    val imageUrl: String,
    val kind: String,
    val name: String?,
)
