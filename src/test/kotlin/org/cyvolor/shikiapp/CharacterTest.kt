/*
 * UI test of the character page opened by link while signed in as tester: it checks names and
 * description, opens comments, toggles favourite and verifies it on the stub server through
 * Network, then follows the related list and the voice actor link.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Test

/** Страница персонажа (ссылка shiki.one/characters/11-…), вход — tester. */
class CharacterTest : AppTest(login = "tester", link = "https://shiki.one/characters/11-edward-elric") {
    @Test
    fun characterPage() {
        waitText("Эдвард Элрик")
        listOf("エドワード・エルリック", "Стальной алхимик").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        // Substring match because the sentence is part of a longer description.
        rule.onNodeWithText("Юный государственный алхимик.", true).assertExists()
        rule.onNode(hasClickAction() and hasText("1")).performClick()
        waitText("Эд крут.")
        back()
        fun favoured() = runBlocking { Network.content.getCharacter(11).favoured }
        assertEquals(false, favoured())
        // Without an index iconFromEnd picks the last icon button, the favourite one here; the
        // wait polls the server until it reports true.
        iconFromEnd().performClick()
        rule.waitUntil(10_000) { favoured() }
        scrollTo("Связанное")
        nextTo("Связанное").performClick()
        waitText("TV Сериал · Весна 2009")
        back()
        scrollTo("Роми Паку").performClick() // сэйю открывает страницу человека
        waitText("朴 璐美")
    }
}
