package org.cyvolor.shikiapp.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Разбор текста сообщений и комментариев (BBCode и HTML) в текст с оформлением.
 */
object HtmlParser {
    private val rules = listOf(
        Regex("""\[(/?)([bisu])]""") to "<$1$2>",
        Regex("""\[url=([^\]]+)](.*?)\[/url]""") to "<a href=\"$1\">$2</a>",
        Regex("""\[/?[a-z_]+(=[^\]]*)?]""") to "",
        Regex("""\r?\n""") to "<br>"
    )

    fun parseComment(text: String): AnnotatedString =
        AnnotatedString.fromHtml(rules.fold(text) { acc, (regex, replacement) -> regex.replace(acc, replacement) })
}
