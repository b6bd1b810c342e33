/*
 * Drives the manga and ranobe pages through the UI under the tester login, each class opening its
 * title from a shiki.one link passed to AppTest. Each test waits for the title and checks facts on
 * the page. The manga test then follows each section in turn (similar titles, statistics,
 * characters, related anime, publisher catalog), returning with back() so the next step starts
 * from the title page again. The favourite state is read from the stub through Network, and its
 * removal is awaited rather than asserted at once because the click only starts the request.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Test

/** Страница манги (ссылка shiki.one/mangas/25-…), вход — tester. */
class MangaTest : AppTest(login = "tester", link = "https://shiki.one/mangas/25-fullmetal-alchemist") {
    @Test
    fun mangaPage() {
        waitText("Стальной алхимик / Fullmetal Alchemist")
        // onAllNodesWithText with onFirst lets a value such as 27 or 9.00 appear several times on
        // the page without failing; it only has to exist once.
        listOf("Манга", "Тома", "27", "Главы", "116", "Square Enix", "9.00").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        scrollTo("Похожее").performClick()
        waitText("Берсерк", true)
        back()
        scrollTo("Статистика").performClick()
        waitText("Оценки пользователей")
        back()
        scrollTo("Персонажи")
        nextTo("Персонажи").performClick()
        waitText("Рой Мустанг")
        back()
        scrollTo("Хирому Аракава").assertExists()
        scrollTo("Стальной алхимик: Братство", true).performClick() // связанное аниме
        waitText("Стальной алхимик: Братство / Fullmetal Alchemist: Brotherhood")
        back()
        scrollTo("Издатель: Square Enix").performClick() // каталог с отбором по издателю
        waitText("Манга · 2001 год", true)
        // The publisher catalog must not list Берсерк, which the similar-titles list showed
        // earlier, so its absence shows that the publisher filter reached the catalog.
        rule.onNodeWithText("Берсерк", true).assertDoesNotExist()
    }

    @Test
    fun linksCommentsFavourite() {
        waitText("Стальной алхимик / Fullmetal Alchemist")
        // The icon second from the end leads to the Внешние ссылки entry; the last icon, clicked
        // further down, toggles the favourite.
        iconFromEnd(2).performClick()
        waitText("Внешние ссылки").performClick()
        waitText("MyAnimeList")
        rule.onNodeWithContentDescription("Close sheet").performClick()
        // The clickable node with text 1 is the comment counter, and clicking it opens the
        // comments.
        rule.onNode(hasClickAction() and hasText("1")).performClick()
        waitText("Манга не хуже аниме.")
        back()
        // Each call reads the favoured flag again from the stub, so the waitUntil below polls
        // server state, not the screen.
        fun favoured() = runBlocking { Network.manga.getManga("25").favoured }
        assertEquals(true, favoured())
        iconFromEnd(1).performClick()
        // Waits up to 10 s for the stub to report the manga as no longer favoured after the
        // toggle.
        rule.waitUntil(10_000) { !favoured() }
    }
}

/** Страница ранобэ (ссылка shiki.one/ranobe/9115-…): тома, издатель, избранное. */
class RanobeTest : AppTest(login = "tester", link = "https://shiki.one/ranobe/9115-ookami-to-koushinryou") {
    @Test
    fun ranobePage() {
        waitText("Волчица и пряности / Ookami to Koushinryou")
        listOf("Ранобэ", "17", "ASCII Media Works").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        scrollTo("Хоро").assertExists()
        fun favoured() = runBlocking { Network.manga.getManga("9115").favoured }
        assertEquals(true, favoured())
        // Scrolls back to the title before clicking the last icon, as the person page test does to
        // keep the floating button visible.
        scrollTo("Волчица и пряности", true)
        iconFromEnd(1).performClick()
        rule.waitUntil(10_000) { !favoured() }
    }
}
