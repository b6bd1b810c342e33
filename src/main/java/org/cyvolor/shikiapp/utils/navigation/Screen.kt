/*
 * Serializable route types for type-safe Navigation Compose; each data class property becomes a
 * route argument, and the data objects are destinations without arguments.
 */
package org.cyvolor.shikiapp.utils.navigation

import kotlinx.serialization.Serializable
import org.cyvolor.shikiapp.utils.enums.LinkedType

/**
 * Маршруты навигации приложения.
 */
@Serializable
sealed interface Screen {
    /** Каталог; параметры задают начальные фильтры. */
    @Serializable
    data class Catalog(
        val studio: String? = null,
        val publisher: String? = null,
        val linkedType: LinkedType? = null,
        val showOngoing: Boolean? = null
    ) : Screen

    /**
     * Calendar, News and Profile take no arguments, so each is a single object, and Menu uses them
     * directly.
     */
    @Serializable
    data object Calendar : Screen

    @Serializable
    data object News : Screen

    @Serializable
    data object Profile : Screen

    /** Возврат из браузера после авторизации (`app://login?code=…`). */
    @Serializable
    data class Login(val code: String? = null) : Screen

    /**
     * Anime, Manga and Character take String ids while Person, User, Club and NewsDetail take
     * Long; LinkedType.navigateTo converts with toLong, which throws on a non-numeric id.
     */
    @Serializable
    data class Anime(val id: String) : Screen

    @Serializable
    data class Manga(val id: String) : Screen

    @Serializable
    data class Character(val id: String) : Screen

    @Serializable
    data class Person(val id: Long) : Screen

    @Serializable
    data class User(val userId: Long) : Screen

    @Serializable
    data class Club(val id: Long) : Screen

    @Serializable
    data class NewsDetail(val id: Long) : Screen

    /** Списки пользователя. */
    @Serializable
    data class UserRates(val userId: Long) : Screen
}
