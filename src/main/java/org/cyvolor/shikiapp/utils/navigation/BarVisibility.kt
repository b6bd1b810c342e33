/*
 * Holds the bottom bar's visibility in Compose state, so composables that read isVisible recompose
 * when show, hide or toggle change it.
 */
package org.cyvolor.shikiapp.utils.navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Видимость нижней панели навигации.
 */
class BarVisibility {
    var isVisible by mutableStateOf(true)
        private set

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }

    /** Скрывает панель, пока [hidden] истинно. */
    fun toggle(hidden: Boolean) {
        isVisible = !hidden
    }
}

/**
 * A static local: replacing the provided instance recomposes everything below it.
 */
val LocalBarVisibility = staticCompositionLocalOf { BarVisibility() }
