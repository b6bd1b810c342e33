/*
 * UI tests of the mail screen of the signed-in tester on the stubbed server. Each test opens mail
 * from the profile, acts on row and top-bar icons, and checks the result on the server through
 * Network instead of trusting the UI. rowIcons and barIcons narrow icon buttons by their parent's
 * text, and until polls a server check after letting the UI go idle, since writes reach the server
 * asynchronously.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.Menu
import org.cyvolor.shikiapp.utils.enums.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Почта — новости и уведомления (прочитать, прочитать все, удалить), диалоги, переписка, отправка, удаление. */
@Config(qualifiers = "h1000dp")
class MailTest : AppTest(login = "tester") {
    private fun has(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Waits for the label, then clicks its selectable node, so a row with the same text is not
     * taken.
     */
    private fun tab(text: String) = waitText(text).also { rule.onNode(isSelectable() and hasText(text)).performClick() }
    /**
     * Icon buttons whose parent has the row text, substring allowed; barIcons below instead needs
     * the title anywhere among the parent's descendants.
     */
    private fun rowIcons(text: String) = iconButtons().filter(hasParent(hasText(text, substring = true)))
    private fun barIcons(title: String) = iconButtons().filter(hasParent(hasAnyDescendant(hasText(title))))
    /**
     * Maps message id to its read flag for the first page of 20 messages of the given type for
     * user 1.
     */
    private fun read(type: MessageType) = runBlocking { Network.profile.getMessages(1, type, 1, 20) }.associate { it.id to it.read }
    private fun until(check: () -> Boolean) = rule.waitUntil(10_000) { rule.waitForIdle(); check() }

    private fun openMail() {
        openMenu(Menu.PROFILE)
        waitText("Тест · муж.")
        // The first icon button on the profile opens mail.
        iconButtons()[0].performClick()
        waitText("Почта")
    }

    @Test
    fun newsAndNotifications() {
        openMail()
        tab("Новости")
        waitText("Вышел 3-й эпизод").performClick() // нажатие отмечает прочитанным
        // Message 905 must become read on the server after the click.
        until { read(MessageType.NEWS)[905] == true }
        rowIcons("Начался показ").onFirst().performClick() // удалить
        gone("Начался показ")
        // Deleting the other news leaves only id 905 on the server.
        assertEquals(setOf(905L), read(MessageType.NEWS).keys)

        tab("Уведомления")
        waitText("Приглашение в клуб «Фрирен-клуб»")
        rowIcons("carol добавила вас в друзья").onFirst().performClick() // прочитано
        // 907 becomes read while 908 stays unread.
        until { read(MessageType.NOTIFICATIONS) == mapOf(907L to true, 908L to false) }
        barIcons("Почта")[1].performClick() // прочитать все
        waitText("Отметить все сообщения прочитанными?")
        waitText("Подтвердить").performClick()
        // After confirmation both notifications read as true.
        until { read(MessageType.NOTIFICATIONS) == mapOf(907L to true, 908L to true) }
        // The second icon in the row deletes it, leaving only 908.
        rowIcons("carol добавила вас в друзья")[1].performClick()
        gone("carol добавила вас в друзья")
        assertEquals(setOf(908L), read(MessageType.NOTIFICATIONS).keys)
    }

    @Test
    fun dialogs() {
        openMail()
        waitText("Посоветуй что-нибудь.") // bob
        waitText("Обсудим в клубе?").performClick() // alice
        waitText("Привет! Смотрел новую Фрирен?")
        waitText("Да, отличная серия.")
        rule.onNode(hasSetTextAction()).performTextInput("Вечером созвонимся")
        // The send button is the icon button that has the text field as a sibling.
        iconButtons().filter(hasAnySibling(hasSetTextAction())).onFirst().performClick()
        waitText("Вечером созвонимся")
        // The newest message in the dialog with user 2 must be the text just sent.
        until { runBlocking { Network.profile.getUserDialog(2, 1, 20) }.firstOrNull()?.body == "Вечером созвонимся" }

        barIcons("alice")[1].performClick() // удалить переписку
        waitText("Удалить всю переписку с пользователем?")
        waitText("Подтвердить").performClick()
        until { has("Посоветуй что-нибудь.") && !has("Обсудим в клубе?") } // список диалогов без alice
        // The server dialog with user 2 is empty after deletion.
        assertEquals(0, runBlocking { Network.profile.getUserDialog(2, 1, 20) }.size)
    }
}
