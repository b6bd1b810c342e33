package org.cyvolor.shikiapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import org.cyvolor.shikiapp.rules.signIn
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Основа UI-тестов: заглушка сервера, по желанию вход пользователем [login], затем MainActivity (по ссылке [link], если дана). */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val login: String? = null, link: String? = null) {
    /**
     * Lower order is the outer rule. The stub starts before sign-in, and both come before the
     * activity starts.
     */
    @get:Rule(order = 0)
    val stub = StubRule()

    /**
     * Runs only when a login is given, and always before the activity rule.
     */
    @get:Rule(order = 1)
    val session = object : ExternalResource() {
        override fun before() {
            login?.let { signIn(it) }
        }
    }

    /**
     * With a link, the activity is launched by an ACTION_VIEW intent. Otherwise it gets the
     * default launch.
     */
    @get:Rule(order = 2)
    val rule = link?.let { linkRule(it) } ?: createAndroidComposeRule<MainActivity>()

    /** MainActivity, открытая ссылкой ACTION_VIEW (как из браузера). */
    private fun linkRule(link: String) = AndroidComposeTestRule(
        ActivityScenarioRule<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName("org.cyvolor.shikiapp", MainActivity::class.java.name))
    ) { r -> lateinit var a: MainActivity; r.scenario.onActivity { a = it }; a }


    /** Ждёт появления текста и возвращает первый такой узел. */
    fun waitText(text: String, substring: Boolean = false, timeout: Long = 30_000): SemanticsNodeInteraction {
        // waitUntil throws on timeout. Its query result is discarded, and a fresh query is
        // returned.
        rule.waitUntil(timeout) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        // Several nodes can carry the same text, so the first in tree order is taken.
        return rule.onAllNodesWithText(text, substring).onFirst()
    }

    /** Верхний край (в корне) первого узла с текстом [text], дождавшись его появления. */
    fun top(text: String) = waitText(text).fetchSemanticsNode().boundsInRoot.top

    /** Ждёт, пока текст [text] не исчезнет с экрана. */
    fun gone(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** Нажимает пункт [menu] нижней панели: подпись есть только у выбранного пункта, остальные — его соседи. */
    fun openMenu(menu: Menu) {
        // Labels are looked up from Menu titles so the matcher follows the app's strings.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Only the selected bar item shows its label, so this matches that item alone, whichever
        // it is.
        val selected = isSelectable() and Menu.entries.map { hasText(context.getString(it.title)) }.reduce { a, b -> a or b }
        rule.waitUntil(15_000) { rule.onAllNodes(selected).fetchSemanticsNodes().isNotEmpty() }
        // Its parent holds all bar items. Indexing by ordinal requires Menu entries to be declared
        // in bar order.
        rule.onAllNodes(selected).onFirst().onParent().onChildren()[menu.ordinal].performClick()
    }

    /** Системная кнопка «Назад». */
    fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /** Кнопки-значки без подписи (IconButton) в порядке дерева семантики. */
    fun iconButtons() = rule.onAllNodes(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
    )

    /** [i]-я с конца кнопка-значок: на страницах тайтлов последние — плавающие (список, избранное), перед ними «ещё». */
    fun iconFromEnd(i: Int = 0) = iconButtons().run { get(fetchSemanticsNodes().size - 1 - i) }

    /** Прокручивает первый прокручиваемый список (страницу) к тексту [text], ставя его ниже верхней панели, и возвращает его узел. */
    fun scrollTo(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        // Scrolls the first scrollable node in the tree. A scrollable container found earlier than
        // the page would be scrolled instead.
        val page = rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text, substring))
        val node = rule.onAllNodesWithText(text, substring).onFirst()
        // positionInRoot is in pixels and measured after the first scroll.
        val y = node.fetchSemanticsNode().positionInRoot.y
        // Moves the node to 150 px from the top so it clears the top bar. For example, a node at y
        // = 40 is scrolled by -110 to land at 150.
        page.performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, y - 150f) }
        return node
    }

    /** [k]-й соседний узел после узла с текстом [text] (1 — стрелка «все» у заголовка раздела, 2 — строка раздела). */
    fun nextTo(text: String, k: Int = 1): SemanticsNodeInteraction {
        // fetchSemanticsNode throws if no node has this text yet, so callers scroll or wait first.
        val node = rule.onAllNodesWithText(text).onFirst().fetchSemanticsNode()
        // Index plus k must stay within the parent's children, or this throws IndexOutOfBounds.
        val next = node.parent!!.children.let { it[it.indexOfFirst { c -> c.id == node.id } + k] }
        // Matching by semantics id pins the same node. The description appears in failure
        // messages.
        return rule.onNode(SemanticsMatcher("$k after '$text'") { it.id == next.id })
    }
}
