package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import java.time.OffsetDateTime
import java.time.ZoneId
import org.cyvolor.shikiapp.models.data.Calendar
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.models.ui.AnimeCalendar
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.utils.convertDate

/** Расписание: аниме по дням (местное время) выхода следующей серии. */
fun List<Calendar>.toSchedule(): List<AnimeCalendar.Schedule> =
    groupBy { OffsetDateTime.parse(it.nextEpisodeAt).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() }
        .toSortedMap()
        .map { (day, list) -> AnimeCalendar.Schedule(day.convertDate(), list.map { it.anime.toContent() }) }

/** Обновления: аниме, о которых топики. */
fun PagingData<Topic>.toAnimeContent(): PagingData<Content> =
    filter { it.linked != null }.map { it.linked!!.toContent() }
