/*
 * Checks the tester's own profile and another user's page through the UI on a tall h1000dp screen.
 * Each section (favourites, history, friends, clubs) is opened, then closed with back(), and
 * gone() waits until its content has left the screen before the next one is opened. The friendship
 * test checks the button label and the friend ids the stub returns, so each click is shown to
 * reach the server.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Свой профиль и страница другого пользователя — сведения, избранное, история, друзья, клубы; дружба. */
@Config(qualifiers = "h1000dp")
class ProfileTest : AppTest(login = "tester") {
    /**
     * Friend ids read straight from the stub, in the order it returns them.
     */
    private fun friends() = runBlocking { Network.user.getFriends(1, 1, 20).map { it.id } }

    @Test
    fun ownProfile() {
        openMenu(Menu.PROFILE)
        waitText("tester")
        waitText("Тест · муж.")
        waitText("Избранное").performClick()
        waitText("Провожающая в последний путь Фрирен")
        // isSelectable picks the Персонажи tab rather than other text with the same word;
        // performScrollTo brings it on screen before the click.
        rule.onNode(isSelectable() and hasText("Персонажи")).performScrollTo().performClick()
        waitText("Фрирен")
        back()
        gone("Фрирен")
        waitText("История").performClick()
        waitText("Провожающая в последний путь Фрирен 2")
        waitText("Просмотрен 3-й эпизод", substring = true)
        back()
        gone("Провожающая в последний путь Фрирен 2")
        waitText("Друзья").performClick()
        waitText("bob")
        waitText("alice").performClick()
        waitText("Алиса · жен.")
    }

    @Test
    fun otherUserAndFriendship() {
        openMenu(Menu.PROFILE)
        waitText("Друзья").performClick()
        waitText("alice").performClick()
        waitText("Алиса · жен.")
        waitText("Клубы").performClick()
        waitText("Фрирен-клуб")
        waitText("Клуб алхимиков")
        back()
        gone("Фрирен-клуб")

        waitText("Удалить из друзей").performClick()
        waitText("Добавить в друзья")
        // Removing leaves only id 3, so the user just removed has id 2.
        assertEquals(listOf(3L), friends())
        waitText("Добавить в друзья").performClick()
        waitText("Удалить из друзей")
        // Re-adding puts id 2 after 3 in the list the stub returns.
        assertEquals(listOf(3L, 2L), friends())
    }
}
