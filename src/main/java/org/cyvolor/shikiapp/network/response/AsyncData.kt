package org.cyvolor.shikiapp.network.response

/** Значение, которое может ещё загружаться (избранное, оценка, отметка о прочтении). */
sealed interface AsyncData<out T> {
    /** Значение, если оно уже получено, иначе `null`. */
    val value: T?

    /** Значение ещё загружается. */
    data object Loading : AsyncData<Nothing> {
        override val value: Nothing? get() = null
    }

    /** Значение получено. */
    data class Success<out T>(val data: T) : AsyncData<T> {
        override val value: T get() = data
    }
}
