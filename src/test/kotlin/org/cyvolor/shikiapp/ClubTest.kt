/*
 * UI tests of a club page reached from the signed-in tester's profile on the stubbed server, on a
 * taller screen so the club sections fit. clubPage opens each section and the comments, checks
 * their content and goes back; relatedClubJoinAndLeave moves to a related club, then joins and
 * leaves it. Results are checked through toasts captured by Robolectric and through the club list
 * read from the server with Network.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Страница клуба — сведения, разделы, участники, изображения, комментарии, связанные клубы, вступление и выход. */
@Config(qualifiers = "h1000dp")
class ClubTest : AppTest(login = "tester") {
    /**
     * waitForIdle inside the loop lets pending UI work post the toast before the latest toast text
     * is compared.
     */
    private fun toast(text: String) = rule.waitUntil(10_000) { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == text }
    /**
     * Club ids of user 1 in server order; the assertions below compare ordered lists.
     */
    private fun myClubs() = runBlocking { Network.user.getClubs(1).map { it.id } }

    /** Клуб из списка клубов своего профиля. */
    private fun openClub(name: String) {
        openMenu(Menu.PROFILE)
        waitText("Клубы").performClick()
        waitText(name).performClick()
    }

    @Test
    fun clubPage() {
        openClub("Клуб алхимиков")
        waitText("Обсуждаем «Стального алхимика» во всех видах.", substring = true)
        // Each item must disappear after back, so the next section's wait cannot be satisfied by
        // the previous screen.
        listOf("Аниме" to "Стальной алхимик: Братство", "Персонажи" to "Рой Мустанг", "Участники" to "bob").forEach { (menu, item) ->
            waitText(menu).performClick()
            waitText(item)
            back()
            gone(item)
        }
        waitText("Манга").performClick()
        waitText("Стальной алхимик")
        // The manga list shows the shared prefix but not the anime title, which proves that the
        // manga section opened and not the anime one.
        assertTrue(rule.onAllNodesWithText("Стальной алхимик: Братство").fetchSemanticsNodes().isEmpty())
        back()
        gone("Стальной алхимик")

        iconButtons()[1].performClick() // комментарии
        waitText("Добро пожаловать в клуб!")
        waitText("Спасибо!")
        back()
        gone("Спасибо!")

        waitText("Изображения").performClick()
        // Images match clickable nodes without role or text, which excludes buttons and labelled
        // rows; the stub yields three.
        val image = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        rule.waitUntil(10_000) { rule.onAllNodes(image).fetchSemanticsNodes().size == 3 }
        rule.onAllNodes(image).onFirst().performSemanticsAction(SemanticsActions.OnClick) // без картинки размер 0: не нажать касанием
        rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun relatedClubJoinAndLeave() {
        openClub("Клуб алхимиков")
        waitText("Обсуждаем", substring = true)
        // The third icon button opens the club menu, whose item shows membership: Покинуть for a
        // member, Вступить otherwise.
        iconButtons()[2].performClick()
        waitText("Покинуть") // уже участник
        waitText("Связанные клубы").performClick()
        waitText("Фрирен-клуб").performClick()
        waitText("Всё о Фрирен и её спутниках.", substring = true)
        waitText("Ранобэ").performClick()
        waitText("Волчица и пряности")
        back()
        gone("Волчица и пряности")

        iconButtons()[2].performClick()
        waitText("Вступить").performClick()
        toast("Вы вступили в клуб")
        // Joining appends club 2 after club 1, and leaving restores the single club.
        assertEquals(listOf(1L, 2L), myClubs())
        iconButtons()[2].performClick()
        waitText("Покинуть").performClick()
        toast("Вы покинули клуб")
        assertEquals(listOf(1L), myClubs())
    }
}
