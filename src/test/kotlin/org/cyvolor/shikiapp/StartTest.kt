/*
 * Checks the bottom bar and shiki.one links. startPageAndBar switches pages with openMenu, then
 * checks which bar item is selected and that text from the previous page is gone. links closes the
 * rule's activity and launches MainActivity with one ACTION_VIEW intent per link, expecting the
 * linked page instead of the news feed. At the end it delivers a second link to a running activity
 * through onNewIntent.
 */
package org.cyvolor.shikiapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Test

/** Стартовая страница с нижней панелью и ссылки shiki.one. */
class StartTest : AppTest() {
    private val news = "Новый том «Берсерка»"
    private val fmab = "Стальной алхимик: Братство"

    @Test
    fun startPageAndBar() {
        waitText(news)
        // isSelectable restricts the match to the bar item, which must be selected on the start
        // page.
        rule.onNode(isSelectable() and hasText("Новости")).assertIsSelected()
        openMenu(Menu.CALENDAR)
        waitText("В эфире")
        rule.onNode(isSelectable() and hasText("Календарь")).assertIsSelected()
        rule.onNodeWithText(news).assertDoesNotExist()
        openMenu(Menu.CATALOG)
        waitText(fmab)
        openMenu(Menu.PROFILE)
        waitText("Вход")
        openMenu(Menu.NEWS)
        waitText(news)
        rule.onNodeWithText(fmab).assertDoesNotExist()
    }

    /** Ссылка открывает страницу при запуске приложения и в уже открытом приложении (onNewIntent). */
    @Test
    fun links() {
        // The rule's activity is closed so each launch below starts its own activity from the link
        // intent.
        rule.activityRule.scenario.close()
        fun view(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://shiki.one/$path"))
            .setClassName("org.cyvolor.shikiapp", MainActivity::class.java.name)
        listOf(
            "animes/5114-fullmetal-alchemist-brotherhood" to "$fmab / Fullmetal Alchemist: Brotherhood",
            "mangas/25-fullmetal-alchemist" to "Стальной алхимик / Fullmetal Alchemist",
            "ranobe/9115-ookami-to-koushinryou" to "Волчица и пряности / Ookami to Koushinryou",
            "characters/11-edward-elric" to "Эдвард Элрик"
        ).forEach { (path, title) ->
            ActivityScenario.launch<MainActivity>(view(path)).use {
                waitText(title)
                // The news headline must be absent, which shows the link opened its page instead
                // of the start page.
                rule.onNodeWithText(news).assertDoesNotExist()
            }
        }
        ActivityScenario.launch<MainActivity>(view("animes/5114-fullmetal-alchemist-brotherhood")).use { scenario ->
            waitText("$fmab / Fullmetal Alchemist: Brotherhood")
            // callActivityOnNewIntent hands the second link to the activity that is already
            // running, as when a link is opened while the app is open.
            scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, view("people/2009-romi-park")) }
            waitText("Роми Паку")
        }
    }
}
