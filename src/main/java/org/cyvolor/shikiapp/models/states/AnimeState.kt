package org.cyvolor.shikiapp.models.states

/**
 * Проверка на видимость контента в нижнем листе.
 */
val AnimeState.showSheetContent: Boolean
    get() = showFansubbers || showFandubbers
