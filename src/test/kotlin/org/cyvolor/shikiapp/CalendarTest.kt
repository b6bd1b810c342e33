package org.cyvolor.shikiapp

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Календарь — онгоинги, случайное, обновления (топики), расписание; переходы на аниме и в каталог. */
@Config(qualifiers = "w700dp-h1400dp")
class CalendarTest : AppTest() {
    /**
     * Titles must match the stub data exactly, because counts are compared by full text.
     */
    private val frieren2 = "Провожающая в последний путь Фрирен 2"
    private val soloLeveling = "Поднятие уровня в одиночку 2"


    @Test
    fun calendar() {
        openMenu(Menu.CALENDAR)
        waitText("Фрирен: Побочные истории") // обновления: анонс есть только в топиках
        waitText("Унесённые призраками") // случайное вышедшее
        // онгоинги (вышли 3 и 8 дней назад) в «Обновлениях», а в «В эфире» — если вышли в этом сезоне (зима — декабрь…февраль)
        val season = { daysAgo: Long -> LocalDate.now().minusDays(daysAgo).monthValue % 12 / 3 }
        // The formula maps Dec–Feb to 0, Mar–May to 1, Jun–Aug to 2 and Sep–Nov to 3. A title
        // shows twice when it aired this season and once otherwise. For example, on 2 March a
        // title from 3 days ago is from February (season 0), not season 1, so one node is
        // expected.
        assertEquals(if (season(3) == season(0)) 2 else 1, rule.onAllNodesWithText(frieren2).fetchSemanticsNodes().size)
        assertEquals(if (season(8) == season(0)) 2 else 1, rule.onAllNodesWithText(soloLeveling).fetchSemanticsNodes().size)

        // полный список обновлений
        rule.onNodeWithText("Обновления").onSiblings().filter(hasClickAction())[1].performClick()
        // Waits for the full list, then for it to close, so the next click hits the main screen.
        waitText("Анонс")
        back()
        gone("Анонс")

        // The schedule tab replaces the random block, so its title must disappear.
        rule.onNodeWithText("Расписание").performClick()
        gone("Унесённые призраками")
        waitText(soloLeveling)
        rule.onAllNodesWithText(frieren2).onFirst().performClick()
        waitText("Аниме")
        // Only an ongoing anime page shows the next episode.
        waitText("Следующий эпизод", timeout = 5_000)
        back()
        rule.onNodeWithText("Главное").performClick()

        // «В эфире» открывает каталог с отбором онгоингов
        waitText("В эфире").onSiblings().filter(hasClickAction()).onFirst().performClick()
        waitText(frieren2)
        waitText(soloLeveling)
        // The ongoing filter must drop finished titles.
        gone("Стальной алхимик: Братство")
        gone("Провожающая в последний путь Фрирен")
    }
}
