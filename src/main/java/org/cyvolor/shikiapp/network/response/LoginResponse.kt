package org.cyvolor.shikiapp.network.response

import org.cyvolor.shikiapp.models.ui.User

/** Состояние входа в профиль. */
sealed interface LoginResponse {
    /** Пользователь не вошёл. */
    data object NotLogged : LoginResponse

    /** Идёт вход или загрузка профиля. */
    data object Logging : LoginResponse

    /** Пользователь вошёл, [user] — его профиль. */
    data class Logged(val user: User) : LoginResponse

    /** Профиль не загрузился из-за ошибки сети. */
    data object NetworkError : LoginResponse
}
