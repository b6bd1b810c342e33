package org.cyvolor.shikiapp.di

import org.cyvolor.shikiapp.utils.Preferences

/**
 * То же, что [preferences], в виде функции (в отдельном файле: имя совпадает с геттером свойства).
 */
fun getPreferences(): Preferences = preferences
