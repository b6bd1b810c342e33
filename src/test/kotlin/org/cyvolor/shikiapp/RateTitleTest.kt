/*
 * Creates, edits and deletes the tester's list entry for anime 5114 from the title page, checking
 * each step against the rates the stub returns. openDialog opens the dialog with the floating
 * button and waits until the trash button is present exactly when an entry should exist, so every
 * step starts from a known dialog state. The entry is looked up by anime id, and null means there
 * is none.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Запись в списке со страницы тайтла (аниме 5114, вход — tester): создать, изменить, удалить. */
class RateTitleTest : AppTest(login = "tester", link = "https://shiki.one/animes/5114-fullmetal-alchemist-brotherhood") {
    /**
     * Matches the trash button: clickable, with no text, and sharing a parent with the Мой список
     * heading; excluding Text keeps the labelled buttons under that parent out.
     */
    private val trash = hasClickAction() and hasAnySibling(hasText("Мой список")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    /**
     * Only the first 50 anime rates are searched, so an entry beyond them would read as absent.
     */
    private fun rate() = runBlocking { Network.rates.getAnimeRates(1, 1, 50) }.find { it.anime?.id == 5114L }

    /** Открывает диалог списка плавающей кнопкой и ждёт, пока кнопка удаления есть ровно при [existent]. */
    private fun openDialog(existent: Boolean) {
        iconFromEnd().performClick()
        waitText("Мой список")
        rule.waitUntil(10_000) { rule.onAllNodes(trash).fetchSemanticsNodes().isNotEmpty() == existent }
    }

    @Test
    fun createEditDelete() {
        waitText("Стальной алхимик: Братство", true)
        assertNull(rate())
        openDialog(existent = false)
        rule.onNodeWithText("Смотрю").performClick()
        // performTextReplacement overwrites whatever the Эпизоды field already holds, while the
        // note is typed into the field as it is.
        rule.onNode(hasSetTextAction() and hasText("Эпизоды")).performTextReplacement("12")
        rule.onNode(hasSetTextAction() and hasText("Заметка")).performTextInput("Пересмотреть")
        rule.onNodeWithText("Сохранить").performClick()
        rule.waitUntil(10_000) { rate() != null }
        // Status, episodes and note are compared as one list, so a failure message shows all
        // three.
        rate()!!.run { assertEquals(listOf("watching", 12, "Пересмотреть"), listOf(status, episodes, text)) }

        openDialog(existent = true)
        rule.onNodeWithText("Завершено").performClick()
        rule.onNodeWithText("Сохранить").performClick()
        rule.waitUntil(10_000) { rate()?.status == "completed" }
        // Changing only the status must keep the 12 episodes saved before.
        assertEquals(12, rate()!!.episodes)

        openDialog(existent = true)
        rule.onNode(trash).performClick()
        rule.waitUntil(10_000) { rate() == null }
        // After deletion the dialog opens again without the trash button.
        openDialog(existent = false)
    }
}
