package org.cyvolor.shikiapp.utils

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.WatchStatus

/**
 * Дата ISO (строка или [OffsetDateTime]) в текст: [full] — с названием месяца (и временем), иначе `дд.мм.гггг`.
 * `null` даёт пустую строку.
 */
fun Any?.convertDate(full: Boolean = true): String {
    val text = this?.toString() ?: return ""
    val locale = Locale.getDefault()
    return runCatching {
        OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern(if (full) "d MMMM yyyy, HH:mm" else "dd.MM.yyyy", locale))
    }.recoverCatching {
        LocalDate.parse(text.take(10))
            .format(DateTimeFormatter.ofPattern(if (full) "d MMMM yyyy" else "dd.MM.yyyy", locale))
    }.getOrDefault(text)
}

/** Оценка с двумя знаками; нет оценки — «-». */
fun Double?.convertScore(): String =
    if (this == null || this == 0.0) "-" else String.format(Locale.ROOT, "%.2f", this)

/** Описание в HTML в текст с оформлением. */
fun String?.fromHtml(): AnnotatedString = AnnotatedString.fromHtml(orEmpty())

/** Число эпизодов; неизвестное (0) у невышедшего — «?». */
fun Int.getFull(status: String? = null): String =
    if (this == 0 && status != "released") "?" else toString()

/** Дата выхода следующего эпизода. */
fun Any?.getNextEpisode(): String = convertDate()

/**
 * Сезон и год выхода по дате, как сезоны сайта (декабрь — зима следующего года); для всего, кроме сериалов, только год.
 */
fun Any?.getSeason(kind: String?): ResourceText? {
    val date = runCatching { LocalDate.parse(this?.toString()?.take(10)) }.getOrNull() ?: return null
    if (kind != "tv") return ResourceText.StringResource(R.string.text_year, date.year)
    val season = when (date.monthValue) {
        12, 1, 2 -> R.string.text_season_winter
        in 3..5 -> R.string.text_season_spring
        in 6..8 -> R.string.text_season_summer
        else -> R.string.text_season_fall
    }
    return ResourceText.StringResource(season, if (date.monthValue == 12) date.year + 1 else date.year)
}

/** Название статуса списка (значение GraphQL) для аниме или манги. */
@StringRes
fun String.getWatchStatus(type: LinkedType): Int {
    val status = WatchStatus.entries.firstOrNull { it.name.equals(this, ignoreCase = true) } ?: WatchStatus.entries.first()
    return if (type == LinkedType.ANIME) status.animeTitle else status.mangaTitle
}
