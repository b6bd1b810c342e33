/*
 * Works the tester's lists screen, opened from the profile: status tabs with counts, sorting, +1
 * episode, editing in the list dialog and deleting. Counts and order on screen are checked
 * together with the records Network.rates returns from the stub, so each UI action is seen to
 * reach the server. tab waits for a tab label and then selects that tab. rate finds a record by
 * its own id among the first 50 anime rates.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.models.states.NewRateState
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Списки пользователя по статусам с сортировкой; +1 эпизод, правка и удаление записи. */
@Config(qualifiers = "h1000dp")
class UserRatesTest : AppTest(login = "tester") {
    private val frieren2 = "Провожающая в последний путь Фрирен 2"

    /**
     * isSelectable picks the tab rather than other matching text, and performScrollTo brings a tab
     * from the scrolling row into view first.
     */
    private fun tab(text: String) = waitText(text).also { rule.onNode(isSelectable() and hasText(text)).performScrollTo().performClick() }
    private fun rate(id: Long) = runBlocking { Network.rates.getAnimeRates(1, 1, 50) }.find { it.id == id }

    private fun openRates() {
        openMenu(Menu.PROFILE)
        waitText("Списки").performClick()
    }

    @Test
    fun statusesAndSorting() {
        // Creates two entries with a default NewRateState before the screen opens, and the counts
        // below include them; since they were changed last, the default order by change date puts
        // them above Унесённые призраками.
        runBlocking { listOf("5114", "121").forEach { Network.rates.create(1, it, LinkedType.ANIME, NewRateState()) } }
        openRates()
        waitText("Запланировано 3")
        waitText("Смотрю 1")
        waitText("Завершено 1")
        val (spirited, fmab, fma) = listOf("Унесённые призраками", "Стальной алхимик: Братство", "Стальной алхимик")
        assertTrue(top(spirited) > top(fmab) && top(spirited) > top(fma)) // по дате изменения, новые сверху
        // Sorting by name keeps the descending direction. У comes before С, and Стальной алхимик:
        // Братство, the longer string with the same start, comes before Стальной алхимик, so the
        // expected order from the top is Унесённые, Братство, Стальной алхимик.
        waitText("Название").performClick() // по названию, направление прежнее (убывание)
        rule.waitUntil(5_000) { top(spirited) < top(fmab) && top(fmab) < top(fma) }
        waitText("Название").performClick() // то же поле — обратное направление
        // Clicking the same field again reverses the order, so Стальной алхимик is now at the top
        // and Унесённые at the bottom.
        rule.waitUntil(5_000) { top(fma) < top(fmab) && top(fmab) < top(spirited) }
        tab("Завершено 1")
        waitText("Провожающая в последний путь Фрирен")
        // Switches to the manga lists, whose tabs use reading labels such as Читаю.
        waitText("Манга").performClick()
        tab("Читаю 1")
        waitText("Волчица и пряности")
    }

    @Test
    fun incrementEditDelete() {
        openRates()
        tab("Смотрю 1")
        waitText(frieren2)
        waitText("3 / 10", substring = true)
        // +1 raises the row from 3 / 10 to 4 / 10.
        waitText("+1").performClick()
        waitText("4 / 10", substring = true)
        // Rate 502 is the record behind the Frieren 2 row, and the stub must hold 4 episodes for
        // it.
        assertEquals(4, rate(502)!!.episodes)

        // The first icon button whose parent carries the title opens that entry's dialog.
        iconButtons().filter(hasParent(hasText(frieren2, substring = true))).onFirst().performClick()
        waitText("Мой список")
        // hasAnyAncestor(isDialog()) picks the Отложено option in the dialog, not the tab of the
        // same name behind it.
        rule.onNode(isSelectable() and hasText("Отложено") and hasAnyAncestor(isDialog())).performClick()
        rule.onNode(hasSetTextAction() and hasText("Эпизоды")).performTextReplacement("6")
        waitText("Сохранить").performClick()
        waitText("Отложено 1")
        waitText("Смотрю 0")
        // The move changes both tab counts, and the stub holds the new status together with the 6
        // episodes.
        assertEquals("on_hold" to 6, rate(502)!!.let { it.status to it.episodes })

        tab("Отложено 1")
        waitText("6 / 10", substring = true)
        iconButtons().filter(hasParent(hasText(frieren2, substring = true))).onFirst().performClick()
        // Deleting takes effect without Сохранить: the tab count falls to 0, and the stub no
        // longer has rate 502.
        iconButtons().filter(hasAnyAncestor(isDialog())).onFirst().performClick() // удалить
        waitText("Отложено 0")
        assertTrue(rate(502) == null)
    }
}
