package org.cyvolor.shikiapp

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Основа UI-тестов: заглушка сервера, по желанию вход пользователем [login], затем MainActivity. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val login: String? = null) {
    @get:Rule(order = 0)
    val stub = StubRule()

    @get:Rule(order = 1)
    val session = object : ExternalResource() {
        override fun before() {
            login?.let { signIn(it) }
        }
    }

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    /** Вход так же, как ProfileViewModel: код → токены → id пользователя. */
    fun signIn(code: String) = runBlocking {
        val token = Network.profile.getAccessToken(code)
        preferences.token = token.accessToken
        preferences.refreshToken = token.refreshToken
        preferences.userId = Network.profile.whoami().id
    }

    /** Ждёт появления текста и возвращает первый такой узел. */
    fun waitText(text: String, substring: Boolean = false, timeout: Long = 15_000): SemanticsNodeInteraction {
        rule.waitUntil(timeout) { rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        return rule.onAllNodesWithText(text, substring).onFirst()
    }
}
