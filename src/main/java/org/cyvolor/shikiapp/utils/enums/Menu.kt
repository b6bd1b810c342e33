/*
 * Bottom-bar items, each joining its route with an icon and a title; Preferences stores the item
 * name as the start page, defaulting to NEWS.
 */
package org.cyvolor.shikiapp.utils.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Пункты нижней панели навигации.
 */
enum class Menu(val route: Screen, @DrawableRes val icon: Int, @StringRes val title: Int) {
    NEWS(Screen.News, R.drawable.vector_news, R.string.news),
    CALENDAR(Screen.Calendar, R.drawable.vector_calendar, R.string.text_calendar),
    /**
     * Catalog is a data class, so this item opens it with every filter null.
     */
    CATALOG(Screen.Catalog(), R.drawable.vector_catalog, R.string.text_catalog),
    PROFILE(Screen.Profile, R.drawable.vector_profile, R.string.text_profile)
}
