package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.network.response.Response

/**
 * Базовая модель экрана с данными типа [T] и событиями типа [E].
 *
 * Первая загрузка ([loadData]) начинается, когда экран подписывается на [response].
 */
abstract class BaseViewModel<E, T> : ViewModel() {
    /** Идентификатор загружаемого содержимого. */
    abstract val contentId: Any

    /** Начальное состояние экрана. */
    abstract fun initState(): Any?

    /** Обработка события экрана. */
    abstract fun onEvent(event: E)

    /** Загрузка (или перезагрузка) данных. */
    abstract fun loadData()

    private val _response = MutableStateFlow<Response<T, Throwable>>(Response.Loading)

    /** Состояние загрузки данных. */
    val response: StateFlow<Response<T, Throwable>> = _response.asStateFlow()

    init {
        viewModelScope.launch {
            _response.subscriptionCount.first { it > 0 }
            loadData()
        }
    }

    protected suspend fun emit(value: Response<T, Throwable>) = _response.emit(value)

    protected fun tryEmit(value: Response<T, Throwable>): Boolean = _response.tryEmit(value)
}
