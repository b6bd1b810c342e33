/*
 * Builds the UI list entry from a REST rate of either anime or manga.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import java.time.OffsetDateTime
import org.cyvolor.shikiapp.models.data.BaseRate
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.getFull

/** Запись списка; для аниме сортировка по эпизодам, для манги — по главам. */
fun BaseRate.toUserRate(type: LinkedType): UserRate {
    // Anime wins when both are set; when neither is set, !! throws NullPointerException.
    val content = (anime ?: manga)!!.toContent()
    // Both timestamps must be ISO offset date-times, or parse throws. Score 0 shows as "-" and
    // score 8 as "8". Maximum episodes and chapters come only from the matching content; otherwise
    // they are empty.
    return UserRate(
        chapters = chapters,
        contentId = content.id,
        createdAt = OffsetDateTime.parse(createdAt),
        episodes = episodes,
        episodesSorting = if (type == LinkedType.ANIME) episodes else chapters,
        fullChapters = manga?.chapters?.getFull(manga.status).orEmpty(),
        maxEpisodes = anime?.episodes?.getFull(anime.status).orEmpty(),
        id = id,
        kind = content.kind.title,
        poster = content.poster,
        rewatches = rewatches,
        score = score,
        scoreText = if (score == 0) "-" else score.toString(),
        status = status,
        text = text,
        title = content.title,
        updatedAt = OffsetDateTime.parse(updatedAt),
        volumes = volumes
    )
}
