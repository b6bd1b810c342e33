/*
 * Checks how API data becomes screen models and how the utility converters format dates, scores,
 * episode counts, seasons and watch statuses. Each test runs under Robolectric with StubRule.
 * setUp fixes the default time zone to Moscow and the locale to Russian, so the expected Russian
 * date strings stay stable, and tearDown restores the values captured when the instance was built.
 * Fixtures are JSON written with single quotes, which parse swaps for double quotes before
 * decoding snake_case keys. The anime and manga page tests fetch data by id through GraphQL and
 * pass it to the mappers together with an empty franchise, empty lists and an empty flow.
 */
package org.cyvolor.shikiapp.rules

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.PagingData
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.StubRule
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.models.data.BaseRate
import org.cyvolor.shikiapp.models.data.Calendar
import org.cyvolor.shikiapp.models.data.Franchise
import org.cyvolor.shikiapp.models.data.FullMessage
import org.cyvolor.shikiapp.models.data.Topic
import org.cyvolor.shikiapp.models.ui.mappers.AnimeMapper
import org.cyvolor.shikiapp.models.ui.mappers.MangaMapper
import org.cyvolor.shikiapp.models.ui.mappers.toAnimeContent
import org.cyvolor.shikiapp.models.ui.mappers.toContent
import org.cyvolor.shikiapp.models.ui.mappers.toDialogMessage
import org.cyvolor.shikiapp.models.ui.mappers.toMappedList
import org.cyvolor.shikiapp.models.ui.mappers.toNewsMessage
import org.cyvolor.shikiapp.models.ui.mappers.toSchedule
import org.cyvolor.shikiapp.models.ui.mappers.toUserRate
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.utils.HtmlParser
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.convertDate
import org.cyvolor.shikiapp.utils.convertScore
import org.cyvolor.shikiapp.utils.enums.Kind
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.Status
import org.cyvolor.shikiapp.utils.enums.VideoKind
import org.cyvolor.shikiapp.utils.getFull
import org.cyvolor.shikiapp.utils.getSeason
import org.cyvolor.shikiapp.utils.getWatchStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ресурс и аргументы текста [ResourceText.StringResource]. */
internal fun ResourceText?.parts() = (this as ResourceText.StringResource).let { listOf(it.resourceId) + it.args }

/** Преобразования данных API в модели экранов и конвертеры utils. */
@RunWith(RobolectricTestRunner::class)
class MapperTest {
    /**
     * Kotlin needs the get: target because JUnit looks for the rule on the public getter, not on
     * the backing field.
     */
    @get:Rule
    val stub = StubRule()

    /**
     * Both values are read when the instance is built, before setUp changes them, so tearDown puts
     * back whatever the JVM had. JUnit creates a new instance for each test.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    /**
     * Snake-case naming maps keys such as next_episode_at to camelCase properties, and
     * ignoreUnknownKeys lets fixtures carry keys the models do not declare.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json { namingStrategy = JsonNamingStrategy.SnakeCase; ignoreUnknownKeys = true }

    /**
     * Every apostrophe is replaced, including ones inside values, so a fixture cannot contain a
     * literal single quote.
     */
    private inline fun <reified T> parse(text: String): T = json.decodeFromString(text.replace('\'', '"'))

    @Before
    fun setUp() {
        // Moscow is UTC+3, the same offset the fixtures use, so their times stay on the day as
        // written unless a test sets another zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        Locale.setDefault(Locale.forLanguageTag("ru"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun convertDateShowsLocalTime() {
        // Tokyo is UTC+9. 20:30 at +03:00 is 17:30 UTC, which is 02:30 on 2 March in Tokyo, so
        // both the day and the time move forward.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        assertEquals("2 марта 2024, 02:30", "2024-03-01T20:30:00+03:00".convertDate())
        assertEquals("02.03.2024", "2024-03-01T20:30:00+03:00".convertDate(false))
    }

    @Test
    fun convertDateFallsBackToDateThenText() {
        // A date with no time part is printed without a time. Text that is not a date comes back
        // unchanged, and null gives an empty string.
        assertEquals("5 апреля 2009", "2009-04-05".convertDate())
        assertEquals("05.04.2009", LocalDate.of(2009, 4, 5).convertDate(false))
        assertEquals("скоро", "скоро".convertDate())
        assertEquals("", null.convertDate())
    }

    @Test
    fun scoreHasTwoDigitsOrDash() {
        // 9.1 is padded to two decimals as 9.10. Zero and null both print a dash.
        assertEquals(listOf("9.10", "-", "-"), listOf(9.1.convertScore(), 0.0.convertScore(), null.convertScore()))
    }

    @Test
    fun unknownEpisodeCountIsQuestionMarkUntilReleased() {
        // A count of 0 shows "?" only for an ongoing title. A released title keeps "0", and a
        // known count is printed as is when the default status is used.
        assertEquals(listOf("?", "0", "12"), listOf(0.getFull("ongoing"), 0.getFull("released"), 12.getFull()))
    }

    /** Сезоны как у фильтра сезона каталога: зима — декабрь (следующего года), январь, февраль. */
    @Test
    fun seasonOfSeriesFollowsSiteSeasons() {
        assertEquals(listOf(R.string.text_season_fall, 2023), "2023-09-29".getSeason("tv").parts())
        // 20 December 2023 is winter of 2024, so the year rolls forward. 1 March already falls in
        // spring.
        assertEquals(listOf(R.string.text_season_winter, 2024), "2023-12-20".getSeason("tv").parts())
        assertEquals(listOf(R.string.text_season_spring, 2024), "2024-03-01".getSeason("tv").parts())
    }

    @Test
    fun seasonOfOtherKindsIsYearAndNeedsDate() {
        // A movie gets the plain year resource instead of a season. A null date gives null even
        // for tv.
        assertEquals(listOf(R.string.text_year, 2001), "2001-07-20".getSeason("movie").parts())
        assertNull(null.getSeason("tv"))
    }

    @Test
    fun watchStatusTitleDependsOnTypeAndFallsBackToFirst() {
        // Upper-case ON_HOLD still matches. For manga, "watching" maps to the reading title, and
        // the unknown value "archived" maps to the planned title.
        assertEquals(R.string.text_watch_on_hold, "ON_HOLD".getWatchStatus(LinkedType.ANIME))
        assertEquals(R.string.text_watch_reading, "watching".getWatchStatus(LinkedType.MANGA))
        assertEquals(R.string.text_watch_planned, "archived".getWatchStatus(LinkedType.ANIME))
    }

    @Test
    fun commentMarkupBecomesStyledText() {
        // The tags are removed from the text, spoiler content stays inline, and the newline is
        // kept. Bold becomes a span with bold font weight, and the url tag becomes a Url link
        // annotation over its label.
        val text = HtmlParser.parseComment("[b]Жирный[/b] [url=https://shiki.one]ссылка[/url] [spoiler=1]тайна[/spoiler]\nконец")
        assertEquals("Жирный ссылка тайна\nконец", text.text)
        assertEquals(FontWeight.Bold, text.spanStyles.single { text.text.substring(it.start, it.end) == "Жирный" }.item.fontWeight)
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("ссылка", text.text.substring(link.start, link.end))
        assertEquals("https://shiki.one", (link.item as LinkAnnotation.Url).url)
    }

    @Test
    fun restEntryUsesNameWithoutRussianAndFirstKindForUnknown() {
        // An empty russian field makes the title fall back to name. The unknown kind tv_13 maps to
        // the first Kind entry, a score of "0.0" shows as a dash, and the poster is the original
        // image path.
        val content = parse<Calendar>("{'anime':{'id':7,'name':'Name','russian':'','kind':'tv_13','score':'0.0','status':'ongoing','image':{'original':'/p.jpg'}}}")
            .anime.toContent()
        assertEquals(listOf("7", "Name", "/p.jpg", Kind.entries.first(), "-", Status.ONGOING),
            listOf(content.id, content.title, content.poster, content.kind, content.score, content.status))
    }

    @Test
    fun franchiseIsOrderedByDateAndReleased() {
        // Nodes are sorted by ascending date, so id 1 (date 100) comes before id 2 (date 200). A
        // node with a year gets that year as its season, a node without one gets null, and every
        // item is marked released.
        val list = parse<Franchise>("{'nodes':[{'id':2,'date':200,'name':'B','kind':'movie','year':2005},{'id':1,'date':100,'name':'A','kind':'tv'}]}")
            .toMappedList()
        assertEquals(listOf("1", "2"), list.map { it.id })
        assertEquals(listOf(Kind.TV, Kind.MOVIE), list.map { it.kind })
        assertEquals(listOf(null, ResourceText.StaticString("2005")), list.map { it.season })
        assertEquals(setOf(Status.RELEASED), list.map { it.status }.toSet())
    }

    @Test
    fun scheduleGroupsByLocalDayInOrder() {
        // The third item, 22:00 UTC on 1 May, is 01:00 on 2 May in Moscow, the same instant as
        // item 1. It joins that day after item 1, and the days are listed in date order.
        val schedule = parse<List<Calendar>>("[{'next_episode_at':'2024-05-02T01:00:00+03:00','anime':{'id':1}}," +
            "{'next_episode_at':'2024-04-30T12:00:00+03:00','anime':{'id':2}},{'next_episode_at':'2024-05-01T22:00:00+00:00','anime':{'id':3}}]")
            .toSchedule()
        assertEquals(listOf("30 апреля 2024" to listOf("2"), "2 мая 2024" to listOf("1", "3")), schedule.map { it.date to it.animes.map { a -> a.id } })
    }

    @Test
    fun updatesKeepOnlyTopicsAboutAnime() {
        val topics = parse<List<Topic>>("[{'id':1,'linked':{'id':5,'name':'A'}},{'id':2}]")
        // The topic with no linked entry is dropped, so only linked id 5 is shown. The scope is
        // closed by use when the block ends.
        MainScope().use { main ->
            assertEquals(listOf("5"), main.show(flowOf(PagingData.from(topics).toAnimeContent()))().map { it.id })
        }
    }

    @Test
    fun newsImageIsPosterOrSenderAvatar() {
        // Message 1 takes the poster of its linked entry. Message 2 has no linked entry, and
        // message 3 is linked to an entry with no image, so both fall back to the sender's avatar.
        val messages = parse<List<FullMessage>>("[{'id':1,'body':'a','from':{'avatar':'/u.png'},'linked':{'image':{'original':'/a.jpg'}}}," +
            "{'id':2,'body':'b','from':{'avatar':'/u.png'}},{'id':3,'body':'c','from':{'avatar':'/u.png'},'linked':{'id':2,'name':'Клуб'}}]")
        assertEquals(listOf("/a.jpg", "/u.png", "/u.png"), messages.map { it.toNewsMessage().image })
    }

    @Test
    fun dialogPartnerIsTheOtherUser() {
        // With the current user set to 1, the first message counts as our own and its partner is
        // the recipient. The second is incoming, so its partner is the sender, id 3.
        preferences.userId = 1
        val messages = parse<List<FullMessage>>("[{'id':1,'from':{'id':1,'nickname':'me'},'to':{'id':2,'nickname':'alice'}}," +
            "{'id':2,'from':{'id':3,'nickname':'bob'},'to':{'id':1,'nickname':'me'}}]").map { it.toDialogMessage() }
        assertEquals(listOf(true to "alice", false to "bob"), messages.map { it.isFromCurrentUser to it.userNickname })
        assertEquals(listOf(2L, 3L), messages.map { it.userId })
    }

    @Test
    fun userRateSortsAnimeByEpisodesAndMangaByChapters() {
        val time = "'created_at':'2024-01-01T10:00:00+03:00','updated_at':'2024-01-02T10:00:00+03:00'"
        val anime = parse<BaseRate>("{'id':1,'episodes':3,'chapters':9,$time,'anime':{'id':5,'name':'A','kind':'tv','episodes':0,'status':'ongoing'}}")
            .toUserRate(LinkedType.ANIME)
        val manga = parse<BaseRate>("{'id':2,'score':8,'episodes':4,'chapters':116,$time,'manga':{'id':25,'name':'M','kind':'manga','chapters':116,'status':'released'}}")
            .toUserRate(LinkedType.MANGA)
        // The anime sorts by its 3 watched episodes, not by chapters. Its total of 0 while ongoing
        // shows "?", and the missing score shows a dash.
        assertEquals(listOf(3, "?", "-"), listOf(anime.episodesSorting, anime.maxEpisodes, anime.scoreText))
        // The manga sorts by its 116 chapters, and a score of 8 is shown as "8".
        assertEquals(listOf(116, "116", "8", R.string.text_kind_manga), listOf(manga.episodesSorting, manga.fullChapters, manga.scoreText, manga.kind))
    }

    /**
     * runBlocking waits for the fetch before building the page, with no franchise, no extra lists
     * and an empty flow.
     */
    private fun anime(id: String) = runBlocking { GraphQL.getAnime(id) }.let {
        AnimeMapper.create(it.main, it.extra, Franchise(), emptyList(), emptyFlow(), false)
    }

    @Test
    fun animeVideosGetHttpsPreviewsAndGroups() {
        val anime = anime("5114")
        // Every preview URL starts with https. Videos are grouped by kind, empty groups stay in
        // the map, and each video is compared by the part of its url after the first '='.
        assertEquals(listOf("https:"), anime.video.map { it.imageUrl.substringBefore("//") }.distinct())
        assertEquals(mapOf(VideoKind.TRAILERS to listOf("fma1"), VideoKind.OPENINGS to listOf("fma2"), VideoKind.CLIPS to emptyList(), VideoKind.OTHER to emptyList()),
            anime.videoGrouped.mapValues { (_, videos) -> videos.map { it.url.substringAfter('=') } })
    }

    @Test
    fun animeEpisodesTextDependsOnStatus() {
        // The episode text has the form "aired / total". One id gives 64 / 64 and the other gives
        // 3 / 10.
        assertEquals(listOf("64 / 64", "3 / 10"), listOf(anime("5114").episodes, anime("59978").episodes))
    }

    @Test
    fun animeMainCharactersAndRelatedTypes() {
        val anime = anime("5114")
        assertEquals("Стальной алхимик: Братство / Fullmetal Alchemist: Brotherhood", anime.title)
        // Only ids 11 and 12 are main characters, while all three characters go into
        // charactersAll. Related entries keep their order and their manga or anime type.
        assertEquals(listOf("11", "12"), anime.charactersMain.map { it.id })
        assertEquals(3, anime.charactersAll.size)
        assertEquals(listOf("25" to LinkedType.MANGA, "121" to LinkedType.ANIME), anime.related.map { it.id to it.linkedType })
    }

    @Test
    fun mangaPageTellsRanobeFromManga() {
        val pages = listOf("9115", "2").map { id ->
            runBlocking { GraphQL.getManga(id) }.let { MangaMapper.create(it.main, it.extra, Franchise(), emptyList(), emptyFlow(), false) }
        }
        // id 9115 is titled ranobe and is not ongoing, while id 2 is titled manga and is ongoing.
        assertEquals(listOf(R.string.text_ranobe, R.string.text_manga), pages.map { it.kindTitle })
        assertEquals(listOf(false, true), pages.map { it.isOngoing })
    }
}
