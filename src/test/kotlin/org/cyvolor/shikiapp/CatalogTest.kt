/*
 * UI tests of the catalog tab on the stubbed server without sign-in, on a tall h1400dp screen so
 * that more rows fit without scrolling. The section helper opens the side menu through the first
 * icon button and picks a section by title; sectionsAndSearch walks the sections and the search,
 * filters sets and resets each filter group, and studioAndPublisher reaches filtered catalog lists
 * from title pages. Steps pair waitText for the expected item with gone for the earlier one, so a
 * step passes only after the list has really changed and not on stale rows.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Каталог — разделы, поиск, фильтры, отбор по студии и издателю, вид столбцом. */
@Config(qualifiers = "h1400dp")
class CatalogTest : AppTest() {
    /**
     * Titles reused across tests; frieren followed by " 2" names the sequel as a separate entry.
     */
    private val fmab = "Стальной алхимик: Братство"
    private val frieren = "Провожающая в последний путь Фрирен"


    /** Раздел каталога из бокового меню. */
    private fun section(title: String) {
        // The first icon button in semantics order is the side-menu button; isSelectable narrows
        // the match to the menu item, so a list row with the same text is not clicked.
        iconButtons().onFirst().performClick()
        rule.onNode(isSelectable() and hasText(title)).performClick()
    }

    @Test
    fun sectionsAndSearch() {
        openMenu(Menu.CATALOG)
        assertTrue(top(frieren) < top(fmab)) // столбец, по рейтингу
        // previous starts at the anime title and is replaced each round, so gone() checks that the
        // prior section's item has left the screen.
        var previous = fmab
        listOf(
            "Манга" to "Берсерк", "Ранобэ" to "Волчица и пряности", "Персонажи" to "Эдвард Элрик",
            "Люди" to "Роми Паку", "Пользователи" to "alice", "Клубы" to "Клуб алхимиков"
        ).forEach { (title, item) ->
            section(title)
            waitText(item)
            gone(previous)
            previous = item
        }
        // The query typed here stays in effect after switching sections, which the
        // section("Аниме") step below relies on.
        rule.onNode(hasSetTextAction()).performTextInput("Фрирен")
        waitText("Фрирен-клуб")
        gone("Клуб алхимиков")
        section("Аниме") // поиск общий для разделов
        // The sequel appearing and fmab vanishing prove the query also filters anime.
        waitText("$frieren 2")
        gone(fmab)
        rule.onNodeWithText("$frieren 2").performClick()
        // Следующий эпизод confirms that the ongoing title's page opened.
        waitText("Следующий эпизод")
    }

    @Test
    fun filters() {
        openMenu(Menu.CATALOG)
        waitText(fmab)
        // The second icon button opens the filters screen.
        iconButtons()[1].performClick()
        waitText("Фильтры")
        // check opens a filter group, sets a chip or types input, waits for shown and for hidden
        // to vanish, resets, waits for hidden to return, and clicks the group header again before
        // the next group.
        fun check(section: String, chip: String?, shown: String, hidden: String = fmab, input: String? = null) {
            rule.onNodeWithText(section).performClick()
            // Chips may be either selectable or toggleable, so both matchers are accepted.
            chip?.let { rule.onNode(hasText(it) and (isSelectable() or isToggleable())).performClick() }
            input?.let { rule.onNode(hasSetTextAction() and hasText("Например", substring = true)).performTextInput(it) }
            waitText(shown)
            gone(hidden)
            rule.onNodeWithText("Сбросить фильтры").performClick()
            waitText(hidden)
            rule.onNodeWithText(section).performClick()
        }
        check("Статус", "Онгоинг", "$frieren 2")
        check("Тип", "Фильм", "Унесённые призраками")
        check("Сезон", null, "Стальной алхимик", input = "2003")
        // The 9+ score keeps fmab and drops the sequel, so hidden is overridden here.
        check("Оценка", "9+", fmab, hidden = "$frieren 2")
        check("Длительность эпизода", "Более 30 минут", "Унесённые призраками")
        check("Рейтинг", "R-17", "Поднятие уровня в одиночку 2", hidden = frieren)
        check("Жанры", "Повседневность", "Фрирен: Побочные истории")
        rule.onNodeWithText("Сортировка").performClick()
        rule.onNode(hasText("По алфавиту") and (isSelectable() or isToggleable())).performClick()
        // Both tops are re-read on every poll until alphabetical order puts the side stories above
        // fmab.
        rule.waitUntil(10_000) { top("Фрирен: Побочные истории") < top(fmab) }
    }

    /** Студия со страницы аниме и издатель со страницы манги открывают каталог с отбором. */
    @Test
    fun studioAndPublisher() {
        openMenu(Menu.CATALOG)
        waitText(fmab).performClick()
        // Clicking the studio line opens the catalog filtered by studio; the label vanishing
        // confirms that the title page was left.
        waitText("Студия: Bones").performClick()
        gone("Студия: Bones")
        waitText("Стальной алхимик")
        waitText(fmab)
        gone(frieren)
        section("Манга")
        waitText("Стальной алхимик").performClick()
        // The same flow for a manga publisher; Берсерк and Фрирен disappearing show that the
        // filter applies.
        waitText("Издатель: Square Enix").performClick()
        gone("Издатель: Square Enix")
        waitText("Стальной алхимик")
        gone("Берсерк")
        gone(frieren)
    }
}
