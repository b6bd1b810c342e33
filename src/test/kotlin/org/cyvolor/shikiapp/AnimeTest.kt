/*
 * UI tests of the anime page opened through a shiki.one link on the stubbed server from AppTest;
 * AnimeTest signs in as tester, AnimeGuestTest does not. Each test first waits for the title text
 * because the page loads asynchronously, and lookups made before that would find an empty tree.
 * Navigation goes through AppTest helpers: scrollTo brings a section below the top bar, nextTo
 * picks the node after a section header, back returns to the page, and iconFromEnd counts
 * unlabelled icon buttons from the end. Favourite state is read straight from the server through
 * Network instead of from the icon.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Test

/** Страница аниме (ссылка shiki.one/animes/5114-…), вход — tester. */
class AnimeTest : AppTest(login = "tester", link = "https://shiki.one/animes/5114-fullmetal-alchemist-brotherhood") {
    /**
     * Scrolls to the button text, clicks it and waits for a substring of shows on the opened
     * screen or sheet.
     */
    private fun open(text: String, shows: String) {
        scrollTo(text).performClick()
        waitText(shows, true)
    }

    @Test
    fun infoAndSummary() {
        waitText("Стальной алхимик: Братство / Fullmetal Alchemist: Brotherhood")
        // These header values are matched exactly and without scrolling, so they must already be
        // on screen once the title has appeared.
        listOf("TV Сериал", "64 / 64", "05.04.2009", "R-17", "9.10").forEach { rule.onNodeWithText(it).assertExists() }
        scrollTo("Драма").assertExists()
        scrollTo("Студия: Bones").assertExists()
        // Substring match because the phrase sits inside the longer description text.
        scrollTo("философский камень", true).assertExists()
        open("Похожее", "Провожающая в последний путь Фрирен")
        back()
        open("Статистика", "Оценки пользователей")
        rule.onNodeWithText("В списках пользователей").assertExists()
        back()
        // Each sheet is opened, closed with its Close sheet button, and the loop waits for the
        // team name to disappear, so the next open() cannot be satisfied by the previous sheet's
        // text.
        for ((button, team) in listOf("Озвучка" to "Reanimedia", "Субтитры" to "Advanced Subs")) {
            open(button, team)
            rule.onNodeWithContentDescription("Close sheet").performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText(team)).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun sectionsAndMedia() {
        waitText("Стальной алхимик: Братство", true)
        scrollTo("Альтернативная версия", true)
        // With the default k = 1, nextTo hits the arrow beside the Связанное header, which opens
        // the full related list.
        nextTo("Связанное").performClick()
        waitText("Хронология").performClick()
        waitText("TV Сериал · Осень 2003")
        back()
        scrollTo("Персонажи")
        rule.onNodeWithText("Рой Мустанг").assertDoesNotExist() // второстепенный — только в полном списке
        // Finding the character after this click, when it was absent on the page, proves that the
        // full list opened.
        nextTo("Персонажи").performClick()
        waitText("Рой Мустанг")
        back()
        scrollTo("Авторы")
        nextTo("Авторы").performClick()
        waitText("Хирому Аракава")
        back()
        scrollTo("PV 1")
        nextTo("Видео").performClick()
        waitText("Опенинги и эндинги")
        back()
        scrollTo("Кадры")
        nextTo("Кадры").performClick()
        // The wait ends once exactly two nodes read Кадры; a single node means the full frames
        // screen is not there yet.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Кадры")).fetchSemanticsNodes().size == 2 }
        back()
        // k = 2 takes the section row after the header, and its first child is the first frame;
        // the wait below passes once any dialog node exists.
        nextTo("Кадры", 2).onChildren().onFirst().performClick() // кадр открывает просмотр с масштабированием
        rule.waitUntil(5_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun linksCommentsFavourite() {
        waitText("Стальной алхимик: Братство", true)
        // Index 2 from the end skips the two floating buttons and lands on the more button, whose
        // menu holds Внешние ссылки.
        iconFromEnd(2).performClick()
        waitText("Внешние ссылки").performClick()
        waitText("MyAnimeList")
        rule.onNodeWithText("Официальный сайт").assertExists()
        rule.onNodeWithContentDescription("Close sheet").performClick()
        // The clickable node reading 2 opens the comments, whose two texts are checked next.
        rule.onNode(hasClickAction() and hasText("2")).performClick()
        waitText("Лучшее аниме.")
        rule.onNodeWithText("Согласен.").assertExists()
        back()
        // Each call queries the stub server, so the wait below polls the server state and not the
        // icon.
        fun favoured() = runBlocking { Network.anime.getAnime("5114").favoured }
        assertEquals(false, favoured())
        // iconFromEnd(1) is the favourite button; the 10 s wait passes once the server reports
        // true.
        iconFromEnd(1).performClick()
        rule.waitUntil(10_000) { favoured() }
    }
}

/** Без входа страница аниме открывается без кнопок избранного и списка. */
class AnimeGuestTest : AppTest(link = "https://shiki.one/animes/5114-fullmetal-alchemist-brotherhood") {
    @Test
    fun noFavouriteWithoutSignIn() {
        waitText("Стальной алхимик: Братство", true)
        iconFromEnd(0).performClick() // последняя кнопка — «ещё», плавающих нет
        // The menu item confirms that the clicked button was the more button.
        waitText("Открыть в браузере")
    }
}
