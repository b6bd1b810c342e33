/*
 * Opens the app on its default start page, the news feed, checks two headlines, opens a third item
 * and reaches its comments through the counter. The h1400dp qualifier gives a tall screen, so more
 * of the feed is composed at once.
 */
package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Test
import org.robolectric.annotation.Config

/** Лента новостей (стартовая страница) и новость с комментариями. */
@Config(qualifiers = "h1400dp")
class NewsTest : AppTest() {
    @Test
    fun newsAndComments() {
        waitText("Новый том «Берсерка»")
        waitText("«Унесённые призраками» снова в кино")
        waitText("Объявлен второй сезон «Фрирен»").performClick()
        waitText("Студия Madhouse подтвердила продолжение. Премьера скоро.", substring = true)
        waitText("alice")
        waitText("2")
        // waitText("2") above only shows the count; hasClickAction narrows the match to the
        // counter itself.
        rule.onNode(hasClickAction() and hasText("2")).performClick() // счётчик комментариев
        waitText("Наконец-то!")
        waitText("Ждём зимой.")
    }
}
