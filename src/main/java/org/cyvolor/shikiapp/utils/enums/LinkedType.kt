package org.cyvolor.shikiapp.utils.enums

import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Тип связанного контента; имя используется как тип избранного.
 */
enum class LinkedType {
    ANIME, MANGA, RANOBE, CHARACTER, PERSON;

    /** Экран контента этого типа с идентификатором [id]. */
    fun navigateTo(id: String): Screen = when (this) {
        ANIME -> Screen.Anime(id)
        MANGA, RANOBE -> Screen.Manga(id)
        CHARACTER -> Screen.Character(id)
        PERSON -> Screen.Person(id.toLong())
    }
}
