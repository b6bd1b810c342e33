package org.cyvolor.shikiapp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.network.client.Network
import org.junit.Assert.assertEquals
import org.junit.Test

/** Страница человека (ссылка shiki.one/people/1870-…): работы и роли, комментарии, избранное; вход — tester. */
class PersonTest : AppTest(login = "tester", link = "https://shiki.one/people/1870-hayao-miyazaki") {
    @Test
    fun personPage() {
        waitText("Хаяо Миядзаки")
        waitText("宮崎 駿")
        waitText("Режиссёр")
        // A substring match is used because the work entry carries more text than the title.
        scrollTo("Унесённые призраками", true).assertExists()
        // The first node after the "Работы" header opens the full list.
        nextTo("Работы").performClick()
        waitText("★ 8.80", true) // полный список работ: карточки с оценкой
        back()
        rule.onNode(hasClickAction() and hasText("1")).performClick() // комментарии, счётчик 1
        waitText("Гений.")
        back()
        fun favoured() = runBlocking { Network.content.getPerson(1870).favoured }
        // Starts favoured in the stub, so the click clears the flag.
        assertEquals(true, favoured())
        scrollTo("Хаяо Миядзаки") // к началу: плавающая кнопка видна
        iconFromEnd().performClick()
        rule.waitUntil(10_000) { !favoured() }
        scrollTo("Унесённые призраками", true).performClick()
        waitText("Унесённые призраками / Sen to Chihiro no Kamikakushi")
    }
}

/** Роли сэйю — персонажи человека (shiki.one/people/2009-…) ведут на страницу персонажа. */
class SeyuTest : AppTest(link = "https://shiki.one/people/2009-romi-park") {
    @Test
    fun seyuRoles() {
        waitText("Роми Паку")
        nextTo("Персонажи").performClick()
        // Two nodes appear: one on the page and one in the full list opened over it.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Эдвард Элрик").fetchSemanticsNodes().size == 2 }
        rule.onAllNodesWithText("Эдвард Элрик").onLast().performClick() // пункт полного списка поверх страницы
        waitText("エドワード・エルリック")
    }
}
