package org.cyvolor.shikiapp.network.response

/** Состояние загрузки данных экрана: загрузка, успех или ошибка. */
sealed interface Response<out T, out E> {
    /** Данные получены. */
    data class Success<out T>(val data: T) : Response<T, Nothing>

    /** Данные загружаются. */
    data object Loading : Response<Nothing, Nothing>

    /** Загрузка завершилась ошибкой [error]. */
    data class Error<out E>(val error: E) : Response<Nothing, E>
}
