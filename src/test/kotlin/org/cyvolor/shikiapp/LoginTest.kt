/*
 * UI tests of sign-in through the browser and a redirect link, on the stubbed server with no prior
 * session. logInAndSignOut checks the authorization intent handed to the browser, feeds the
 * redirect into the running activity and then signs out; LoginLinkTest starts the activity with
 * the redirect link itself. Both read the saved token and user id from preferences.
 */
package org.cyvolor.shikiapp

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Вход (браузер → ссылка app://login?code=… → токен → профиль) и выход. */
class LoginTest : AppTest() {
    @Test
    fun logInAndSignOut() {
        openMenu(Menu.PROFILE)
        rule.onNode(hasText("Вход") and hasClickAction()).performClick()
        // Robolectric records the started activity instead of launching a browser, so its intent
        // can be inspected.
        val browser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val uri = browser.data!!
        // The query is cleared so that the base authorization URL is compared apart from its
        // parameters.
        assertEquals("https://shiki.one/oauth/authorize", uri.buildUpon().clearQuery().build().toString())
        assertEquals("app://login", uri.getQueryParameter("redirect_uri"))
        assertEquals("code", uri.getQueryParameter("response_type"))

        // браузер возвращает в запущенное приложение (singleTask): onNewIntent
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://login?code=tester"))
        rule.runOnUiThread {
            // onNewIntent is protected, so it is called through reflection.
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                .apply { isAccessible = true }.invoke(rule.activity, link)
        }
        // The code value selects the stub account: tester becomes user 1 here and alice user 2
        // below.
        waitText("Тест · муж.")
        assertNotNull(preferences.token)
        assertEquals(1L, preferences.userId)

        iconButtons()[2].performClick() // выход
        waitText("Вы действительно хотите выйти из аккаунта?")
        waitText("Да").performClick()
        waitText("Вход выполняется через браузер")
        // After confirming, the token is cleared and the signed-out prompt is shown.
        assertNull(preferences.token)
    }
}

/** Ссылка входа запускает приложение, которого не было в памяти. */
class LoginLinkTest : AppTest(link = "app://login?code=alice") {
    @Test
    fun coldStartLink() {
        waitText("Алиса · жен.")
        assertEquals(2L, preferences.userId)
    }
}
