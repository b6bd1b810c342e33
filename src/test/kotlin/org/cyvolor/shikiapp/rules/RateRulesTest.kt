/*
 * Tests the user list in UserRateViewModel and its grouping closure, signed in as code-1. group
 * calls the closure directly on a Success response to check grouping by status and each sort order
 * in both directions. model builds a view model, records its rates and stores its recorded
 * uiEvents in events. loaded waits until a status group meets a condition. The other tests drive
 * edits, increments, creation, updates and deletion through the stub, and they check both the
 * order of the UI events and the data that reloads from the server afterwards.
 */
package org.cyvolor.shikiapp.rules

import androidx.lifecycle.SavedStateHandle
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.cyvolor.shikiapp.StubRule
import org.cyvolor.shikiapp.events.RateEvent
import org.cyvolor.shikiapp.models.states.NewRateState
import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.states.UserRateUiEvent
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModel
import org.cyvolor.shikiapp.models.viewModels.UserRateViewModelRatesClosure
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.RatesResponse
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.OrderDirection
import org.cyvolor.shikiapp.utils.enums.OrderRates
import org.cyvolor.shikiapp.utils.enums.WatchStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Списки пользователя ([UserRateViewModel]): группы, сортировка, изменение записей через заглушку. */
@RunWith(RobolectricTestRunner::class)
class RateRulesTest {
    @get:Rule
    val stub = StubRule()

    private val main = MainScope()
    /**
     * This is set only by model, so a test must call model before it reads events.
     */
    private lateinit var events: List<UserRateUiEvent>

    @Before
    fun setUp() = signIn("code-1")

    @After
    fun tearDown() = main.close()

    /**
     * episodes fills two constructor positions. The fixed 9 and 2 are the values the manga editor
     * state picks up in editorTakesFieldsOfListType.
     */
    private fun rate(id: Long, title: String, score: Int, episodes: Int, kind: Int, created: Int, updated: Int, status: String = "completed") =
        UserRate(9, "$id", day(created), episodes, episodes, "", "", id, kind, "", 0, score, "", status, null, title, day(updated), 2)

    /**
     * Day n is midnight UTC on n January 2024, so larger numbers are later dates.
     */
    private fun day(n: Int) = OffsetDateTime.of(2024, 1, n, 0, 0, 0, 0, ZoneOffset.UTC)

    private fun group(rates: List<UserRate>, sorting: SortingState = SortingState()) =
        runBlocking { UserRateViewModelRatesClosure()(RatesResponse.Success(rates), sorting) }

    /**
     * Recording rates starts its collection. events is the live list that record returns, so it
     * grows as events arrive.
     */
    private fun model(saved: SavedStateHandle = SavedStateHandle()) =
        UserRateViewModel(saved).also { main.record(it.rates); events = main.record(it.uiEvents) }

    /**
     * getValue cannot miss here, because the wait has already confirmed that the group exists and
     * passes the condition.
     */
    private fun UserRateViewModel.loaded(status: WatchStatus, condition: (List<UserRate>) -> Boolean = { it.isNotEmpty() }): List<UserRate> {
        waitFor { rates.value[status]?.let(condition) == true }
        return rates.value.getValue(status)
    }

    @Test
    fun ratesAreGroupedByStatusUnknownToFirst() {
        // The upper-case WATCHING still matches, and the unknown status archived goes to PLANNED.
        // A Loading response gives an empty map.
        val (a, b, c) = listOf("completed", "WATCHING", "archived").mapIndexed { i, s -> rate(i + 1L, "", 0, 0, 0, 1, 1, s) }
        assertEquals(mapOf(WatchStatus.COMPLETED to listOf(a), WatchStatus.WATCHING to listOf(b), WatchStatus.PLANNED to listOf(c)), group(listOf(a, b, c)))
        assertEquals(emptyMap<WatchStatus, List<UserRate>>(), runBlocking { UserRateViewModelRatesClosure()(RatesResponse.Loading, SortingState()) })
    }

    @Test
    fun everyOrderSortsBothWays() {
        // Worked keys: titles А<Б<В give b, c, a. Scores 1, 2, 3 give a, c, b. Episodes 2, 1, 3
        // give b, a, c. Kinds 20, 30, 10 give c, a, b. Created days 1, 2, 3 give a, b, c, and
        // updated days 3, 2, 1 give c, b, a.
        val a = rate(1, "В", 1, 2, 20, 1, 3)
        val b = rate(2, "А", 3, 1, 30, 2, 2)
        val c = rate(3, "Б", 2, 3, 10, 3, 1)
        val ascending = mapOf(
            OrderRates.TITLE to listOf(b, c, a), OrderRates.SCORE to listOf(a, c, b), OrderRates.EPISODES to listOf(b, a, c),
            OrderRates.KIND to listOf(c, a, b), OrderRates.CREATED_AT to listOf(a, b, c), OrderRates.UPDATED_AT to listOf(c, b, a)
        )
        for ((order, list) in ascending) {
            assertEquals(list, group(listOf(a, b, c), SortingState(order, OrderDirection.ASCENDING))[WatchStatus.COMPLETED])
            // No key has ties, so the descending order must be exactly the reverse.
            assertEquals(list.reversed(), group(listOf(a, b, c), SortingState(order, OrderDirection.DESCENDING))[WatchStatus.COMPLETED])
        }
    }

    @Test
    fun sameOrderFlipsDirectionOtherKeepsIt() {
        val vm = model()
        // Choosing a new order starts it descending, and choosing the same order again flips it to
        // ascending.
        vm.onSortChanged(OrderRates.SCORE)
        assertEquals(SortingState(OrderRates.SCORE, OrderDirection.DESCENDING), vm.sorting.value)
        vm.onSortChanged(OrderRates.SCORE)
        assertEquals(SortingState(OrderRates.SCORE, OrderDirection.ASCENDING), vm.sorting.value)
    }

    @Test
    fun editorTakesFieldsOfListType() {
        val vm = model()
        val r = rate(1, "", 7, 3, 0, 1, 1, "dropped")
        // For manga, the editor takes 0 episodes plus the 9 and 2 from the rate. For anime it
        // takes the 3 episodes and leaves those two fields at 0. The score of 7 and the status are
        // carried over in both cases.
        vm.getRate(r, LinkedType.MANGA)
        assertEquals(NewRateState(WatchStatus.DROPPED, 7, 0, 9, 2, 0, ""), vm.newRate.value)
        vm.getRate(r, LinkedType.ANIME)
        assertEquals(NewRateState(WatchStatus.DROPPED, 7, 3, 0, 0, 0, ""), vm.newRate.value)
    }

    @Test
    fun typeSwitchLoadsMangaList() {
        val vm = model()
        vm.loaded(WatchStatus.PLANNED)
        vm.setType(LinkedType.MANGA)
        val completed = vm.loaded(WatchStatus.COMPLETED) { list -> list.any { it.contentId == "25" } }
        assertEquals(listOf(116), completed.map { it.episodesSorting })
        // After the switch, the whole map holds only the manga ids 25 and 9115, and id 25 sorts by
        // its 116 chapters.
        assertEquals(setOf("25", "9115"), vm.rates.value.values.flatten().map { it.contentId }.toSet())
    }

    @Test
    fun failedLoadIsError() {
        // The user id 404404 is read from the saved state, and loading that user's list ends in
        // Error.
        val vm = model(SavedStateHandle(mapOf("userId" to 404404L)))
        waitFor { vm.ratesResponse.value is RatesResponse.Error }
    }

    @Test
    fun incrementAddsEpisodeAndReloads() {
        val vm = model()
        vm.loaded(WatchStatus.WATCHING)
        vm.increment(502)
        vm.loaded(WatchStatus.WATCHING) { it.single().episodes == 4 }
        // A successful increment emits exactly start and finish, and the reloaded rate has 4
        // episodes.
        assertEquals(listOf(UserRateUiEvent.IncrementStart(502), UserRateUiEvent.IncrementFinish), events)
    }

    @Test
    fun failedIncrementReportsError() {
        val vm = model()
        vm.increment(404404)
        waitFor { events.size == 3 }
        // On failure, Error is emitted after IncrementFinish, so finish arrives either way.
        assertEquals(listOf(UserRateUiEvent.IncrementStart(404404), UserRateUiEvent.IncrementFinish, UserRateUiEvent.Error), events)
    }

    @Test
    fun createSendsEditedRate() {
        val vm = model()
        vm.loaded(WatchStatus.PLANNED)
        // The events fill the editor before create sends it. The explicit reload then shows the
        // new rate with 5 episodes and a score of 8.
        listOf(RateEvent.SetStatus(WatchStatus.WATCHING), RateEvent.SetEpisodes(5), RateEvent.SetScore(8)).forEach(vm::onEvent)
        var done = false
        vm.create("5114", LinkedType.ANIME) { done = true }
        waitFor { done }
        vm.loadRates(LinkedType.ANIME)
        val created = vm.loaded(WatchStatus.WATCHING) { list -> list.any { it.contentId == "5114" } }.single { it.contentId == "5114" }
        assertEquals(listOf(5, 8), listOf(created.episodes, created.score))
    }

    @Test
    fun updateSavesEditedRate() {
        val vm = model()
        // The only planned rate is loaded into the editor. After the update, the reload shows
        // content 199 under DROPPED with a score of 4.
        vm.getRate(vm.loaded(WatchStatus.PLANNED).single())
        vm.onEvent(RateEvent.SetStatus(WatchStatus.DROPPED))
        vm.onEvent(RateEvent.SetScore(4))
        var done = false
        vm.update("503") { done = true }
        waitFor { done && events.size == 2 }
        assertEquals(listOf(UserRateUiEvent.UpdateStart(503), UserRateUiEvent.UpdateFinish), events)
        vm.loadRates(LinkedType.ANIME)
        assertEquals("199", vm.loaded(WatchStatus.DROPPED).single().contentId)
        assertEquals(4, vm.rates.value.getValue(WatchStatus.DROPPED).single().score)
    }

    @Test
    fun failedUpdateReportsErrorAndFinishes() {
        val vm = model()
        var done = false
        vm.update("404404") { done = true }
        waitFor { done && events.size == 3 }
        // Error again follows the finish event.
        assertEquals(listOf(UserRateUiEvent.UpdateStart(404404), UserRateUiEvent.UpdateFinish, UserRateUiEvent.Error), events)
    }

    @Test
    fun deleteRemovesRateAndClearsEditor() {
        val vm = model()
        vm.getRate(vm.loaded(WatchStatus.COMPLETED).single())
        var reloaded = false
        vm.delete("501") { reloaded = true }
        waitFor { reloaded && events.size == 2 }
        assertEquals(listOf(UserRateUiEvent.DeleteStart(501), UserRateUiEvent.DeleteFinish), events)
        // A successful delete resets the editor to a default NewRateState and removes 501 from the
        // server's first page of 250 rates.
        assertEquals(NewRateState(), vm.newRate.value)
        assertEquals(emptyList<Long>(), runBlocking { Network.rates.getAnimeRates(1, 1, 250) }.map { it.id }.filter { it == 501L })
    }
}
