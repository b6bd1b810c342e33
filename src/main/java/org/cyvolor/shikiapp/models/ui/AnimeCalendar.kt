package org.cyvolor.shikiapp.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.models.ui.list.Content

/** Календарь: популярное, случайное, расписание и обновления. */
data class AnimeCalendar(
    val trending: List<Content>,
    val random: List<Content>,
    val schedule: List<Schedule>,
    val updates: Flow<PagingData<Content>>,
) {
    /** Аниме, серии которых выходят в день [date]. */
    data class Schedule(
        val date: String,
        val animes: List<Content>,
    )
}
