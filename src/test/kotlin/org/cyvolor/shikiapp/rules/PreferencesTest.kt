/*
 * Tests the preference getters and flows: start page, list view, theme, dynamic colors and
 * language. store writes raw strings straight into the preferences file, bypassing the setters, so
 * tests can plant unknown values. expect waits until the recorded values match the exact expected
 * sequence, so both extra and missing emissions make it time out. tearDown restores the default
 * locale because setLocale changes it.
 */
package org.cyvolor.shikiapp.rules

import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.cyvolor.shikiapp.App
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.utils.enums.ListView
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.enums.Theme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Настройки ([org.cyvolor.shikiapp.utils.Preferences]) и их потоки. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val main = MainScope()
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        main.close()
        Locale.setDefault(locale)
    }

    private fun store(key: String, value: String) = preferences.app.edit { putString(key, value) }

    private fun <T> expect(values: List<T>, vararg expected: T) = waitFor { values == expected.toList() }

    @Test
    fun startPageFlowGivesStoredPageThenChanges() {
        // The stored page is emitted first, followed by each later change.
        preferences.setStartPage(Menu.CALENDAR)
        val values = main.record(preferences.startPageFlow)
        expect(values, Menu.CALENDAR)
        preferences.setStartPage(Menu.PROFILE)
        expect(values, Menu.CALENDAR, Menu.PROFILE)
    }

    @Test
    fun unknownStartPageFallsBackToNews() {
        // An unknown stored name reads as NEWS, both from the getter and in the flow, and a valid
        // name such as CATALOG passes through.
        store("start_page", "FORUM")
        assertEquals(Menu.NEWS, preferences.startPage)
        val values = main.record(preferences.startPageFlow)
        expect(values, Menu.NEWS)
        store("start_page", "CATALOG")
        store("start_page", "CLUBS")
        expect(values, Menu.NEWS, Menu.CATALOG, Menu.NEWS)
    }

    @Test
    fun flowWaitsForItsOwnKey() {
        // With no theme stored, changes to other keys emit nothing, and the first value arrives
        // only on setTheme.
        val values = main.record(preferences.theme)
        preferences.setListView(ListView.GRID)
        preferences.setStartPage(Menu.CATALOG)
        idle()
        assertEquals(emptyList<Theme>(), values)
        preferences.setTheme(Theme.DARK)
        expect(values, Theme.DARK)
    }

    @Test
    fun listViewFollowsChangesAndFallsBackToColumn() {
        preferences.setListView(ListView.GRID)
        val values = main.record(preferences.listViewFlow)
        // TABLE is not a known view, so the flow emits COLUMN after the stored GRID.
        store("list_view", "TABLE")
        expect(values, ListView.GRID, ListView.COLUMN)
    }

    @Test
    fun themeFollowsChangesAndFallsBackToSystem() {
        // The unknown theme SEPIA is read as SYSTEM for the first emission.
        store("theme", "SEPIA")
        val values = main.record(preferences.theme)
        preferences.setTheme(Theme.LIGHT)
        expect(values, Theme.SYSTEM, Theme.LIGHT)
    }

    @Test
    fun dynamicColorsFollowSwitchAndIgnoreWrongType() {
        preferences.app.edit { putBoolean("dynamic_colors", true) }
        val values = main.record(preferences.dynamicColors)
        preferences.app.edit { putBoolean("dynamic_colors", false) }
        // A string stored under the boolean key reads as false instead of failing.
        store("dynamic_colors", "да")
        expect(values, true, false, false)
    }

    @Test
    fun languageIsSystemUntilChosen() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // Until a language is chosen, getLanguage returns the language of the app configuration's
        // first locale. setLocale then stores the choice and also changes the JVM default locale.
        assertEquals(context.resources.configuration.locales[0].language, preferences.getLanguage(context))
        preferences.setLocale(context, "ru")
        assertEquals("ru", preferences.getLanguage(context))
        assertEquals("ru", Locale.getDefault().language)
    }
}
