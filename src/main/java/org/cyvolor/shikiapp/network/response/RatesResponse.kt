package org.cyvolor.shikiapp.network.response

import org.cyvolor.shikiapp.models.ui.UserRate

/** Состояние загрузки списка оценок пользователя. */
sealed interface RatesResponse {
    /** Оценки загружаются. */
    data object Loading : RatesResponse

    /** Оценки получены. */
    data class Success(val rates: List<UserRate>) : RatesResponse

    /** Загрузка завершилась ошибкой. */
    data class Error(val error: Throwable) : RatesResponse
}
