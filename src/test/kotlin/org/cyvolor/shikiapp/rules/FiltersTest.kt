/*
 * Tests CatalogViewModel's filters without UI. Events go in through onEvent, waitFor awaits the
 * expected currentFilters because changes may apply asynchronously, and list calls fetchData
 * against the stub for one refresh page of 20. Comparing the ids each filter state returns shows
 * that every filter reaches the query. pick switches catalog sections, each keeping its own
 * filters except search, which carries across. main is closed after each test.
 */
package org.cyvolor.shikiapp.rules

import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.StubRule
import org.cyvolor.shikiapp.events.FilterEvent
import org.cyvolor.shikiapp.generated.type.OrderEnum
import org.cyvolor.shikiapp.models.states.DialogFilters
import org.cyvolor.shikiapp.models.states.ExpandedFilters
import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.models.states.isFiltersVisible
import org.cyvolor.shikiapp.models.ui.list.Content
import org.cyvolor.shikiapp.models.viewModels.CatalogViewModel
import org.cyvolor.shikiapp.utils.enums.CatalogItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Фильтры каталога ([CatalogViewModel], [FilterEvent]) и переменные запросов списков. */
@RunWith(RobolectricTestRunner::class)
class FiltersTest {
    @get:Rule
    val stub = StubRule()

    /**
     * Closed in tearDown; shownListFollowsFilters uses it to show the model's content.
     */
    private val main = MainScope()
    /**
     * lazy delays creating the model until the test body runs, after StubRule.before has pointed
     * the app at the stub.
     */
    private val model by lazy { CatalogViewModel() }

    @After
    fun tearDown() = main.close()

    /**
     * Events go to onEvent one at a time, in the given order.
     */
    private fun send(vararg events: FilterEvent) = events.forEach(model::onEvent)

    /**
     * Waits until currentFilters equals the whole expected state, so any extra filter left over
     * also fails the wait.
     */
    private fun filters(expected: FiltersState) = waitFor { model.currentFilters.value == expected }

    /**
     * Calls fetchData directly for page 1 with a refresh load of 20 items, without a pager.
     */
    private fun list(item: CatalogItem, state: FiltersState) =
        runBlocking { model.fetchData(item, state, 1, PagingSource.LoadParams.Refresh(null, 20, false)) }

    /**
     * Ids are compared as a set, so the order of results does not matter.
     */
    private fun ids(item: CatalogItem, state: FiltersState) = list(item, state).map { it.id }.toSet()

    @Test
    fun listFiltersToggleValues() {
        // Each Set event toggles a value. tv sent twice cancels out and genre 1 sent twice is
        // removed again, so only kind movie remains.
        send(FilterEvent.SetKind("tv"), FilterEvent.SetKind("movie"), FilterEvent.SetKind("tv"), FilterEvent.SetGenre("1"), FilterEvent.SetGenre("1"))
        filters(FiltersState(kind = setOf("movie")))
    }

    @Test
    fun filtersBelongToTheirSection() {
        // A status set in the anime section is absent in manga and returns when anime is picked
        // again.
        send(FilterEvent.SetStatus("ongoing"))
        filters(FiltersState(status = setOf("ongoing")))
        model.pick(CatalogItem.MANGA)
        filters(FiltersState())
        model.pick(CatalogItem.ANIME)
        filters(FiltersState(status = setOf("ongoing")))
    }

    @Test
    fun searchReachesEverySectionAndSurvivesClear() {
        // ClearFilters drops the score but keeps the search text.
        send(FilterEvent.SetSearch("алхимик"), FilterEvent.SetScore(8), FilterEvent.ClearFilters)
        filters(FiltersState(search = "алхимик"))
        model.pick(CatalogItem.CLUBS)
        filters(FiltersState(search = "алхимик"))
        // The search is also held in the model's state, not only in the filters.
        assertEquals("алхимик", model.state.value.search)
    }

    @Test
    fun emptySeasonClearsIt() {
        send(FilterEvent.SetSeason("fall_2023"))
        filters(FiltersState(season = "fall_2023"))
        // An empty season string clears the season rather than keeping a value.
        send(FilterEvent.SetSeason(""))
        filters(FiltersState())
    }

    @Test
    fun sectionsAndDialogsOpenAndClose() {
        // KIND toggled twice ends closed, while GENRES toggled once stays open.
        send(FilterEvent.ToggleExpanded(ExpandedFilters.KIND), FilterEvent.ToggleExpanded(ExpandedFilters.GENRES), FilterEvent.ToggleExpanded(ExpandedFilters.KIND))
        assertEquals(setOf(ExpandedFilters.GENRES), model.state.value.expandedFilters)
        send(FilterEvent.ShowDialog(DialogFilters.People))
        // Any dialog other than Filters hides the filters, and showing Filters makes them visible
        // again.
        assertEquals(false, model.state.value.isFiltersVisible)
        send(FilterEvent.ShowDialog(DialogFilters.Filters))
        assertEquals(true, model.state.value.isFiltersVisible)
    }

    @Test
    fun eachAnimeFilterReachesTheQuery() {
        // Each state sets a single filter, mapped to the ids the stub must return for it.
        val cases = mapOf(
            FiltersState(kind = setOf("movie", "ona")) to setOf("199", "60100"),
            FiltersState(status = setOf("ongoing")) to setOf("59978", "58567"),
            FiltersState(rating = setOf("pg")) to setOf("199"),
            FiltersState(duration = setOf("F")) to setOf("199"),
            FiltersState(genres = setOf("36")) to setOf("199", "60100"),
            FiltersState(studio = "21") to setOf("199"),
            FiltersState(score = 9) to setOf("5114", "52991"),
            FiltersState(season = "fall_2023") to setOf("52991"),
            FiltersState(search = "Фрирен") to setOf("52991", "59978", "60100")
        )
        // state.toString() is the assertion message, so a failure names the case that broke.
        for ((state, expected) in cases) assertEquals(state.toString(), expected, ids(CatalogItem.ANIME, state))
        // With order name_ the first item must be 60100.
        assertEquals("60100", list(CatalogItem.ANIME, FiltersState(order = OrderEnum.name_)).first().id)
    }

    /** Сезон на карточке тот же, что у фильтра сезона, по которому она найдена. */
    @Test
    fun shownSeasonMatchesSeasonFilter() {
        val content = list(CatalogItem.ANIME, FiltersState(season = "fall_2023")).single() as Content
        // parts() gives the season's string resource and the year, the same fall_2023 season the
        // filter asked for.
        assertEquals(listOf(R.string.text_season_fall, 2023), content.season.parts())
    }

    @Test
    fun mangaAndRanobeSplitByKindUnlessChosen() {
        // With no kind chosen, manga and ranobe return separate sets; choosing light_novel in the
        // manga section overrides that split and returns 9115, the same id that the ranobe section
        // lists.
        assertEquals(setOf("25", "118586", "2"), ids(CatalogItem.MANGA, FiltersState()))
        assertEquals(setOf("9115", "36261"), ids(CatalogItem.RANOBE, FiltersState()))
        assertEquals(setOf("9115"), ids(CatalogItem.MANGA, FiltersState(kind = setOf("light_novel"))))
        // A publisher filter narrows the ranobe section too.
        assertEquals(setOf("9115"), ids(CatalogItem.RANOBE, FiltersState(publisher = "28")))
    }

    @Test
    fun peopleRolesReachTheQuery() {
        // isMangaka and isProducer each reach the people query and select their own ids.
        assertEquals(setOf("1117"), ids(CatalogItem.PEOPLE, FiltersState(isMangaka = true)))
        assertEquals(setOf("6519", "1870"), ids(CatalogItem.PEOPLE, FiltersState(isProducer = true)))
    }

    @Test
    fun shownListFollowsFilters() {
        val items = main.show(model.content)
        // Unfiltered, the shown anime list has 7 items; after SetKind("movie") only 199 remains,
        // the single movie among the ids above.
        waitFor { items().size == 7 }
        send(FilterEvent.SetKind("movie"))
        waitFor { items().map { it.id } == listOf("199") }
    }
}
