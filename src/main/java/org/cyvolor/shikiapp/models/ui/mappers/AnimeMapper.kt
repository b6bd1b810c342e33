/*
 * Builds the UI Anime model from the two GraphQL query results (main and extra) plus a franchise,
 * similar titles, a paged comment flow and a favourite flag. Everything happens in one pass inside
 * create, with no state kept between calls. Raw API strings for kind, status, origin and rating
 * are turned into enums by case-insensitive name matching, falling back to the first enum entry
 * when nothing matches. The video list is cleaned first and then reused for both the short preview
 * and the per-kind grouping.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.generated.AnimeExtraQuery
import org.cyvolor.shikiapp.generated.AnimeMainQuery
import org.cyvolor.shikiapp.models.data.AnimeBasic
import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.models.ui.Anime
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.Statistics
import org.cyvolor.shikiapp.models.ui.Studio
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.ui.Video
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.shikiapp.utils.ROLES_RUSSIAN
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.convertDate
import org.cyvolor.shikiapp.utils.convertScore
import org.cyvolor.shikiapp.utils.fromHtml
import org.cyvolor.shikiapp.utils.getFull
import org.cyvolor.shikiapp.utils.getNextEpisode
import org.cyvolor.shikiapp.utils.getSeason
import org.cyvolor.shikiapp.utils.getWatchStatus
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Origin
import org.cyvolor.shikiapp.utils.enums.Rating
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.enums.VideoKind

/**
 * Holds no state; create reads its inputs, and its only outside input is the clock used for the
 * user rate timestamps.
 */
object AnimeMapper {
    /**
     * Passes the comments flow through untouched; the favourite flag and the user rate are wrapped
     * in AsyncData.Success so the screen treats them as already loaded.
     */
    fun create(
        main: AnimeMainQuery.Data.Anime,
        extra: AnimeExtraQuery.Data.Anime,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Anime {
        val videos = main.videos
            .distinctBy { it.url }
            .sortedBy { it.url }
            .map { Video(it.url, "https:${it.imageUrl}", it.kind.rawValue, it.name) }

        // Main characters are those whose rolesRu contains exactly "Main". Main persons are those
        // with any role in ROLES_RUSSIAN. Chronology titles use the Russian name unless it is null
        // or empty.
        return Anime(
            airedOn = main.airedOn?.date.convertDate(false),
            charactersAll = extra.characterRoles.orEmpty().map { it.toBasicContent() },
            charactersMain = extra.characterRoles.orEmpty()
                .filter { "Main" in it.rolesRu }
                .map { it.toBasicContent() },
            chronology = extra.chronology.orEmpty().map { element ->
                Content(
                    id = element.id,
                    title = element.russian.orEmpty().ifEmpty { element.name },
                    poster = element.poster?.mainUrl.orEmpty(),
                    kind = Kind.entries.firstOrNull {
                        // A null kind raw value never equals a name, so such entries fall back to
                        // the first Kind entry.
                        it.name.equals(element.kind?.rawValue, ignoreCase = true)
                    } ?: Kind.entries.first(),
                    season = element.airedOn?.date.getSeason(element.kind?.rawValue),
                    score = element.score?.convertScore(),
                    status = Status.entries.firstOrNull { it.name.equals(element.status?.rawValue, true) }
                        ?: Status.entries.first()
                )
            },
            comments = comments,
            description = main.descriptionHtml.fromHtml(),
            duration = when (main.duration) {
                // A missing duration becomes an empty string; otherwise minutes get a Russian
                // suffix, e.g. 24 becomes "24 мин.".
                null -> ""
                else -> "${main.duration} мин."
            },
            episodes = when (
                Status.entries.firstOrNull {
                    // Status is resolved here the same way as for the status field below, so both
                    // fields agree on the fallback.
                    it.name.equals(main.status?.rawValue, ignoreCase = true)
                } ?: Status.entries.first()
            ) {
                // Ongoing titles show aired episodes over the total passed through getFull.
                Status.ONGOING -> "${main.episodesAired} / ${main.episodes.getFull()}"
                // Released titles show the total on both sides, e.g. 12 gives "12 / 12", ignoring
                // episodesAired; every other status shows aired over the raw total.
                Status.RELEASED -> "${main.episodes} / ${main.episodes}"
                else -> "${main.episodesAired} / ${main.episodes}"
            },
            fandubbers = main.fandubbers.sorted(),
            fansubbers = main.fansubbers.sorted(),
            favoured = AsyncData.Success(favoured),
            franchise = main.franchise.orEmpty(),
            franchiseList = franchise.toMappedList(),
            genres = main.genres?.map { it.russian },
            id = main.id,
            kind = (Kind.entries.firstOrNull { it.name.equals(main.kind?.rawValue, true) }
                ?: Kind.entries.first()).title,
            licenseNameRu = main.licenseNameRu.orEmpty(),
            licensors = main.licensors.orEmpty(),
            links = main.externalLinks.orEmpty()
                .filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }
                .map { it.mapper() },
            nextEpisodeAt = main.nextEpisodeAt.getNextEpisode(),
            origin = (Origin.entries.firstOrNull {
                // Origin and rating are shown as their enum title, not the raw API value.
                it.name.equals(main.origin?.rawValue, ignoreCase = true)
            } ?: Origin.entries.first()).title,
            personAll = extra.personRoles.orEmpty().map { it.toBasicContent() },
            personMain = extra.personRoles.orEmpty()
                .filter { it.rolesRu.any { role -> ROLES_RUSSIAN.contains(role) } }
                .map { it.toBasicContent() },
            poster = main.poster?.originalUrl.orEmpty(),
            rating = (Rating.entries.firstOrNull { it.name.equals(main.rating?.rawValue, true) }
                ?: Rating.entries.first()).title,
            related = extra.related.orEmpty().map { it.mapper() },
            releasedOn = main.releasedOn?.date.convertDate(false),
            score = main.score.convertScore(),
            screenshots = main.screenshots.map { it.originalUrl },
            similar = similar.map { it.toContent() },
            stats = Pair(
                first = extra.scoresStats
                    ?.let { s ->
                        Statistics(
                            total = s.sumOf { it.count },
                            statistics = s.associate { ResourceText.StaticString(it.score.toString()) to it.count.toString() }
                        )
                    },
                second = extra.statusesStats
                    ?.let { s ->
                        Statistics(
                            total = s.sumOf { it.count },
                            statistics = s.associate {
                                // Statuses are keyed by the string resource from getWatchStatus
                                // for anime, while scores are keyed by the plain score text. Each
                                // total sums the counts, e.g. counts 3 and 5 give 8. Either side
                                // of the pair is null when the API omits that block.
                                ResourceText.StringResource(it.status.rawValue.getWatchStatus(LinkedType.ANIME)) to it.count.toString()
                            }
                        )
                    }
            ),
            status = (Status.entries.firstOrNull {
                // Some statuses have no animeTitle, and those show text_unknown. The title reads
                // "russian / name" when a Russian name exists, else just the name.
                it.name.equals(main.status?.rawValue, ignoreCase = true)
            } ?: Status.entries.first()).animeTitle ?: R.string.text_unknown,
            studio = main.studios.firstOrNull()?.let { Studio(it.id, it.name, it.imageUrl.orEmpty()) },
            title = main.russian?.let { "$it / ${main.name}" } ?: main.name,
            userRate = AsyncData.Success(
                data = main.userRate?.let {
                    // Built only when the API returned a user rate; otherwise the Success carries
                    // null. createdAt and updatedAt are set to the current time rather than taken
                    // from the response. episodesSorting and fullChapters are fixed defaults. A
                    // score of 0 displays as "-".
                    UserRate(
                        chapters = it.chapters,
                        contentId = main.id,
                        createdAt = OffsetDateTime.now(),
                        episodes = it.episodes,
                        episodesSorting = 0,
                        fullChapters = "",
                        maxEpisodes = main.episodes.getFull(main.status?.rawValue),
                        id = it.id.toLong(),
                        kind = (Kind.entries.firstOrNull {it.name.equals(main.kind?.rawValue, ignoreCase = true) }
                            ?: Kind.entries.first()).title,
                        poster = main.poster?.originalUrl.orEmpty(),
                        rewatches = it.rewatches,
                        score = it.score,
                        scoreText = if (it.score == 0) "-" else it.score.toString(),
                        status = it.status.rawValue,
                        text = it.text,
                        title = main.russian ?: main.name,
                        updatedAt = OffsetDateTime.now(),
                        volumes = it.volumes
                    )
                }
            ),
            url = main.url,
            video = videos.take(3),
            videoGrouped = VideoKind.entries.associateWith { kind -> videos.filter { kind.kinds.contains(it.kind) } },
        )
    }
}
