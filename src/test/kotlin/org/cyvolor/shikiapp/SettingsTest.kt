/*
 * Changes each setting from the settings screen, which is opened from the profile, and right after
 * each change checks the stored value in preferences, reading flows with now(). choose opens a
 * setting's list and clicks the last clickable node with the value's text. Afterwards the test
 * goes back, checks that the catalog grid puts two titles in one row, and relaunches MainActivity.
 * The relaunch must open on the chosen start page, Календарь.
 */
package org.cyvolor.shikiapp

import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.utils.enums.ListView
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.enums.Theme
import org.junit.Assert.assertEquals
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Настройки из профиля — тема, стартовая страница, вид списка, язык, кэш, динамические цвета. */
@Config(qualifiers = "h1400dp")
class SettingsTest : AppTest() {
    /** Robolectric не создаёт поставщиков из манифеста, а строки диалогов настроек берутся через этот. */
    @Before
    fun contextProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
    }

    /**
     * Takes the flow's first value and fails after 5 s instead of hanging if nothing is emitted.
     */
    private fun <T> Flow<T>.now() = runBlocking { withTimeout(5_000) { first() } }

    /** Выбор [value] в списке настройки [preference]. */
    private fun choose(preference: String, value: String) {
        rule.onNodeWithText(preference).performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(value) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // More than one clickable node can carry the value's text; onLast takes the one in the
        // list the click just opened.
        rule.onAllNodes(hasText(value) and hasClickAction()).onLast().performClick()
        rule.waitForIdle()
    }

    @Test
    fun settings() {
        openMenu(Menu.PROFILE)
        waitText("Вход")
        // The first icon button on the profile screen leads to Настройки.
        iconButtons().onFirst().performClick()
        waitText("Настройки")
        choose("Тема", "Тёмная")
        assertEquals(Theme.DARK, preferences.theme.now())
        waitText("Тёмная")

        rule.onNodeWithText("Динамические цвета").performClick()
        assertEquals(true, preferences.dynamicColors.now())

        choose("Кэш", "512 МБ")
        // cacheSize is a plain value, read directly rather than through now().
        assertEquals(512, preferences.cacheSize)

        rule.onNodeWithText("Язык").performClick()
        // Язык opens no dialog in the app. It starts the system per-app language settings, so the
        // test reads the next started intent and checks its action and that its data names this
        // package.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, intent.action)
        assertEquals(rule.activity.packageName, intent.data?.schemeSpecificPart)

        choose("Вид списка", "Сетка")
        assertEquals(ListView.GRID, preferences.listViewFlow.now())
        choose("Стартовая страница", "Календарь")
        assertEquals(Menu.CALENDAR, preferences.startPageFlow.now())

        // сетка в каталоге: первые две записи в одном ряду
        back()
        openMenu(Menu.CATALOG)
        // Equal top edges mean the two titles sit in one row of the grid.
        assertEquals(top("Провожающая в последний путь Фрирен"), top("Стальной алхимик: Братство"))

        // новый запуск открывает выбранную стартовую страницу
        rule.activityRule.scenario.close()
        // The rule's activity is closed first, so the new launch is the only one showing; В эфире
        // is the calendar page text, also checked in StartTest.
        ActivityScenario.launch(MainActivity::class.java).use { waitText("В эфире") }
    }
}
