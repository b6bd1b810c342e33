package org.cyvolor.shikiapp.models.ui

/** Внешняя ссылка: название сайта и адрес. */
data class ExternalLink(
    val title: String,
    val url: String,
)
