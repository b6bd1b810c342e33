/*
 * Builds the screen-level Manga model from the two GraphQL manga query results plus franchise,
 * similar titles, a paged comment flow and a favourite flag. The single create function maps every
 * field inline. The main result supplies core details, while the extra result supplies characters,
 * people, chronology, related entries and rating statistics. Raw API enum values are matched to
 * Kind and Status by case-insensitive name, falling back to the first entry when the value is null
 * or unmatched. The object holds no state, so each call stands alone.
 */
package org.cyvolor.shikiapp.models.ui.mappers

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.generated.MangaExtraQuery
import org.cyvolor.shikiapp.generated.MangaMainQuery
import org.cyvolor.shikiapp.generated.fragment.CharacterRole
import org.cyvolor.shikiapp.generated.fragment.Link
import org.cyvolor.shikiapp.generated.fragment.PersonRole
import org.cyvolor.shikiapp.generated.fragment.RelatedFragment
import org.cyvolor.shikiapp.generated.type.MangaKindEnum
import org.cyvolor.shikiapp.models.data.BasicContent
import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.models.data.MangaBasic
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.Manga
import org.cyvolor.shikiapp.models.ui.Publisher
import org.cyvolor.shikiapp.models.ui.Statistics
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.network.response.AsyncData
import org.cyvolor.shikiapp.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.shikiapp.utils.ROLES_RUSSIAN
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.convertDate
import org.cyvolor.shikiapp.utils.convertScore
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.fromHtml
import org.cyvolor.shikiapp.utils.getSeason
import org.cyvolor.shikiapp.utils.getWatchStatus

/**
 * Stateless mapper, so create can be called from any thread without setup.
 */
object MangaMapper {

    /**
     * Null lists from either query become empty lists through orEmpty, so the resulting Manga
     * never holds a null character, person, chronology, link or related list. The genres list is
     * the exception and stays null when the query has none. Main characters are those whose
     * rolesRu contains "Main", and main persons are those with any role found in ROLES_RUSSIAN.
     */
    fun create(
        main: MangaMainQuery.Data.Manga,
        extra: MangaExtraQuery.Data.Manga,
        franchise: Franchise,
        similar: List<MangaBasic>,
        comments: Flow<PagingData<Comment>>,
        favoured: Boolean
    ): Manga = Manga(
        airedOn = main.airedOn?.date.convertDate(),
        chapters = main.chapters.toString(),
        charactersAll = extra.characterRoles.orEmpty()
            .map(CharacterRole::toBasicContent),
        charactersMain = extra.characterRoles.orEmpty()
            .filter { it.rolesRu.contains("Main") }
            .map(CharacterRole::toBasicContent),
        chronology = extra.chronology.orEmpty().map {
            // The title uses russian unless it is null or empty, then name. Kind and Status fall
            // back to their first entries, the season comes from the airing date together with the
            // raw kind, and the score stays null when the entry has none.
            Content(
                id = it.id,
                title = it.russian
                    .orEmpty()
                    .ifEmpty { it.name },
                poster = it.poster?.mainUrl.orEmpty(),
                kind = Kind.entries.find { item -> item.name.equals(other = it.kind?.rawValue, ignoreCase = true) }
                    ?: Kind.entries.first(),
                status = Status.entries.find { item -> item.name.equals(other = it.status?.rawValue, ignoreCase = true) }
                    ?: Status.entries.first(),
                season = it.airedOn?.date.getSeason(it.kind?.rawValue),
                score = it.score?.convertScore()
            )
        },
        comments = comments,
        description = main.descriptionHtml.fromHtml(),
        favoured = AsyncData.Success(data = favoured),
        franchise = main.franchise.orEmpty(),
        franchiseList = franchise.toMappedList(),
        genres = main.genres?.map { it.russian },
        id = main.id,
        isOngoing = Status.ONGOING.name.equals(other = main.status?.rawValue, ignoreCase = true),
        kindEnum = Kind.entries.find { it.name.equals(other = main.kind?.rawValue, ignoreCase = true) }
            ?: Kind.entries.first(),
        kindString = (Kind.entries.find { it.name.equals(other = main.kind?.rawValue, ignoreCase = true) }
            ?: Kind.entries.first()).title,
        kindTitle = when (main.kind) {
            // Only light_novel and novel get the ranobe label. Every other kind, including a null
            // kind, gets the manga label.
            MangaKindEnum.light_novel, MangaKindEnum.novel -> R.string.text_ranobe
            else -> R.string.text_manga
        },
        licenseNameRu = main.licenseNameRu.orEmpty(),
        licensors = main.licensors.orEmpty(),
        links = main.externalLinks.orEmpty()
            .filter { it.kind.rawValue in EXTERNAL_LINK_KINDS.keys }
            .map(Link::mapper),
        personAll = extra.personRoles.orEmpty().map(PersonRole::toBasicContent),
        personMain = extra.personRoles.orEmpty()
            .filter { it.rolesRu.any { role -> role in ROLES_RUSSIAN } }
            .map(PersonRole::toBasicContent),
        poster = main.poster?.originalUrl.orEmpty(),
        publisher = main.publishers.firstOrNull()?.let {
            // Only the first publisher is kept, and the result is null when the list is empty.
            Publisher(
                id = it.id,
                name = it.name
            )
        },
        related = extra.related.orEmpty().map(RelatedFragment::mapper),
        releasedOn = main.releasedOn?.date.convertDate(),
        score = main.score.convertScore(),
        similar = similar.map(BasicContent::toContent),
        stats = Pair(
            first = extra.scoresStats?.let {
                // The total is the sum of all counts, and each score becomes a label mapped to its
                // count as text. For example, entries (9, 3) and (10, 5) give a total of 8 and the
                // map "9" to "3", "10" to "5".
                Statistics(
                    total = it.sumOf { score -> score.count },
                    statistics = it.associate { score ->
                        ResourceText.StaticString(score.score.toString()) to score.count.toString()
                    }
                )
            },
            second = extra.statusesStats?.let {
                // Built the same way as the score statistics, but the labels are string resources
                // chosen by getWatchStatus for the manga watch statuses.
                Statistics(
                    total = it.sumOf { status -> status.count },
                    statistics = it.associate { status ->
                        ResourceText.StringResource(
                            status.status.rawValue.getWatchStatus(LinkedType.MANGA)
                        ) to status.count.toString()
                    }
                )
            }
        ),
        status = (Status.entries.find {
            // Uses the same name match as kindEnum, but takes the manga-specific title of the
            // matched Status.
            it.name.equals(
                other = main.status?.rawValue,
                ignoreCase = true
            )
        } ?: Status.entries.first()).mangaTitle,
        title = if (main.russian == null) {
            // Only a null russian drops the combined form. An empty russian still yields the
            // slash-joined text.
            main.name
        } else {
            "${main.russian} / ${main.name}"
        },
        userRate = AsyncData.Success(
            data = main.userRate?.let {
                // Built only when the query returned a user rate, so the result is otherwise
                // Success wrapping null. Both timestamps are set to the mapping time rather than
                // taken from the server. The episodesSorting, fullChapters and maxEpisodes fields
                // are fixed placeholders. The scoreText shows "-" for a score of 0, while a score
                // of 7 becomes "7".
                UserRate(
                    chapters = it.chapters,
                    contentId = main.id,
                    createdAt = OffsetDateTime.now(),
                    episodes = it.episodes,
                    episodesSorting = 0,
                    fullChapters = "",
                    maxEpisodes = "",
                    id = it.id.toLong(),
                    kind = (Kind.entries.find { item -> item.name.equals(other = main.kind?.rawValue, ignoreCase = true) }
                        ?: Kind.entries.first()).title,
                    poster = main.poster?.originalUrl.orEmpty(),
                    rewatches = it.rewatches,
                    score = it.score,
                    scoreText = if (it.score != 0) it.score.toString() else "-",
                    status = it.status.rawValue,
                    text = it.text,
                    title = main.russian ?: main.name,
                    updatedAt = OffsetDateTime.now(),
                    volumes = it.volumes
                )
            }
        ),
        url = main.url,
        volumes = main.volumes.toString()
    )
}
