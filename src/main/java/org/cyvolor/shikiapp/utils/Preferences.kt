/*
 * Keeps login data and UI settings in one private SharedPreferences file, "app", under the keys in
 * the companion object. Getters read the file directly and setters write through the androidx edit
 * extension. The flows watch the same file through change listeners, so a setter call is what
 * makes startPageFlow, listViewFlow or theme emit. setLocale also changes the process default
 * locale and the resources configuration, then recreates the Activity when the context is one.
 */
package org.cyvolor.shikiapp.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.cyvolor.shikiapp.utils.enums.ListView
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.enums.Theme
import org.cyvolor.shikiapp.utils.extensions.getEnumFlow

/**
 * Настройки приложения и данные входа, хранимые в [SharedPreferences].
 */
class Preferences(context: Context) {
    val app: SharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    /** Токен доступа; `null` — пользователь не вошёл. */
    var token: String?
        get() = app.getString(TOKEN, null)
        set(value) = app.edit { putString(TOKEN, value) }

    /**
     * Assigning null passes null to putString, which SharedPreferences treats as removing the key,
     * so the getter returns null again.
     */
    var refreshToken: String?
        get() = app.getString(REFRESH_TOKEN, null)
        set(value) = app.edit { putString(REFRESH_TOKEN, value) }

    /** Идентификатор вошедшего пользователя. */
    var userId: Long
        get() = app.getLong(USER_ID, 0)
        set(value) = app.edit { putLong(USER_ID, value) }

    /** Стартовая страница. */
    val startPage: Menu
        get() = runCatching { Menu.valueOf(app.getString(START_PAGE, null)!!) }.getOrDefault(Menu.NEWS)

    /**
     * Unlike startPage, this flow emits the stored value only when the key exists, so on a fresh
     * install it stays silent until setStartPage runs.
     */
    val startPageFlow: Flow<Menu> = app.getEnumFlow(START_PAGE, Menu.NEWS)

    val listViewFlow: Flow<ListView> =
        callbackFlow(PreferencesSpecialInlinedGetEnumFlowClosure2(app, LIST_VIEW, LIST_VIEW, ListView.COLUMN))

    val theme: Flow<Theme> =
        callbackFlow(PreferencesSpecialInlinedGetEnumFlowClosure3(app, THEME, THEME, Theme.SYSTEM))

    val dynamicColors: Flow<Boolean> =
        callbackFlow(PreferencesSpecialInlinedGetFlowClosure(app, DYNAMIC_COLORS, DYNAMIC_COLORS, false))

    /** Размер кэша изображений в МБ. */
    val cacheSize: Int
        get() = app.getInt(CACHE, CACHE_LIST.first())

    /**
     * Enums are stored by name, so renaming a constant makes saved values unreadable, and
     * startPage then falls back to NEWS.
     */
    fun setStartPage(menu: Menu) = app.edit { putString(START_PAGE, menu.name) }

    fun setListView(listView: ListView) = app.edit { putString(LIST_VIEW, listView.name) }

    fun setTheme(theme: Theme) = app.edit { putString(THEME, theme.name) }

    /** Выбранный язык (тег), по умолчанию язык системы. */
    fun getLanguage(context: Context): String =
        app.getString(LANGUAGE, null) ?: context.resources.configuration.locales[0].language

    /** Сохраняет и применяет язык [language] (до Android 13). */
    fun setLocale(context: Context, language: String) {
        app.edit { putString(LANGUAGE, language) }
        val locale = Locale.forLanguageTag(language)
        // Changes the process-wide default, which convertDate and other Locale.getDefault callers
        // then use.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        (context as? Activity)?.recreate()
    }

    /**
     * These strings are the stored key names; changing one orphans values already saved under it.
     */
    private companion object {
        const val TOKEN = "token"
        const val REFRESH_TOKEN = "refresh_token"
        const val USER_ID = "user_id"
        const val START_PAGE = "start_page"
        const val LIST_VIEW = "list_view"
        const val THEME = "theme"
        const val LANGUAGE = "language"
        const val CACHE = "app_cache"
        const val DYNAMIC_COLORS = "dynamic_colors"
    }
}
