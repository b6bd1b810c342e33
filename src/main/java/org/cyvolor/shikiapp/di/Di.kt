package org.cyvolor.shikiapp.di

import android.content.Context
import org.cyvolor.shikiapp.utils.Preferences

/** Настройки приложения; доступны после [init]. */
lateinit var preferences: Preferences
    private set

/**
 * Создаёт зависимости приложения; вызывается один раз при запуске.
 */
fun init(context: Context) {
    preferences = Preferences(context.applicationContext)
}
