/*
 * Holds one user's anime or manga list and the record being edited, and starts loading only once
 * something collects the response state. loadRates fetches THREADS pages per batch and keeps going
 * while every page of a batch is full. It then maps the result to UserRate and publishes it as
 * ratesResponse, which rates combines with the current sorting. getRate seeds newRate and onEvent
 * changes single fields; create, update, delete and increment send requests and report progress on
 * uiEvents.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.RateEvent
import org.cyvolor.shikiapp.models.data.BaseRate
import org.cyvolor.shikiapp.models.states.NewRateState
import org.cyvolor.shikiapp.models.states.SortingState
import org.cyvolor.shikiapp.models.states.UserRateUiEvent
import org.cyvolor.shikiapp.models.ui.UserRate
import org.cyvolor.shikiapp.models.ui.mappers.toUserRate
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.response.RatesResponse
import org.cyvolor.shikiapp.utils.enums.LinkedType
import org.cyvolor.shikiapp.utils.enums.OrderDirection
import org.cyvolor.shikiapp.utils.enums.OrderRates
import org.cyvolor.shikiapp.utils.enums.WatchStatus

/**
 * Модель списков пользователя (аниме и манга по статусам) и редактирования записи списка со страницы тайтла.
 *
 * Список загружается, когда экран подписывается на [rates] или [ratesResponse].
 */
class UserRateViewModel(saved: SavedStateHandle) : ViewModel() {
    /** Владелец списков: пользователь маршрута или вошедший пользователь. */
    val userId: Long = saved.get<Long>("userId") ?: preferences.userId

    private val _type = MutableStateFlow(LinkedType.ANIME)

    /** Показываемый список: аниме или манга. */
    val type: StateFlow<LinkedType> = _type.asStateFlow()

    /**
     * Updated only by onSortChanged, so a sort change re-sorts the loaded list without refetching.
     */
    private val _sorting = MutableStateFlow(SortingState())

    /** Сортировка списков. */
    val sorting: StateFlow<SortingState> = _sorting.asStateFlow()

    /**
     * Starts as Loading; loadRates writes Success or Error, and setType resets it to Loading
     * before reloading.
     */
    private val _response = MutableStateFlow<RatesResponse>(RatesResponse.Loading)

    /** Состояние загрузки списка. */
    val ratesResponse: StateFlow<RatesResponse> = _response.asStateFlow()

    /** Записи списка по статусам, отсортированные по [sorting]. */
    val rates: StateFlow<Map<WatchStatus, List<UserRate>>> =
        combine(_response, _sorting, UserRateViewModelRatesClosure())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

    /**
     * Each event reaches one collector, and trySend drops an event rather than suspending when the
     * buffer is full.
     */
    private val _uiEvents = Channel<UserRateUiEvent>(Channel.BUFFERED)

    /** События изменения записей для экрана. */
    val uiEvents: Flow<UserRateUiEvent> = _uiEvents.receiveAsFlow()

    internal val _newRate = MutableStateFlow(NewRateState())

    /** Редактируемая запись. */
    val newRate: StateFlow<NewRateState> = _newRate.asStateFlow()

    /**
     * Holds the running load so the next loadRates call can cancel it first.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // Suspends until _response gets its first collector, which collecting rates also
            // provides because rates is built from it; only then does the first load start.
            _response.subscriptionCount.first { it > 0 }
            loadRates(_type.value)
        }
    }

    /** Загружает весь список [type] по [THREADS] страниц параллельно. */
    fun loadRates(type: LinkedType) {
        // Cancelling first keeps an older, slower load from overwriting the result of a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A reload keeps the current list on screen; only a first or previously failed load
            // shows Loading.
            if (_response.value !is RatesResponse.Success) _response.value = RatesResponse.Loading
            try {
                val currentPage = AtomicReference<Int?>(0)
                val list = mutableListOf<BaseRate>()
                do {
                    // Waits for every deferred page of the batch, so one failing page sends the
                    // whole load to the Error branch.
                    val rates = coroutineScope(
                        UserRateViewModelLoadRatesRatesClosure1x1(THREADS, type, this@UserRateViewModel, currentPage)
                    ).awaitAll()
                    rates.forEach { list += it }
                    // Example: with THREADS = 3 the counter goes 0, 3, 6; another batch runs only
                    // if all three pages held at least LIMIT (250) entries, so one short or empty
                    // page ends loading.
                    currentPage.set(currentPage.get()!! + THREADS)
                } while (rates.all { it.size >= LIMIT })
                _response.value = RatesResponse.Success(list.map { it.toUserRate(type) })
            } catch (e: CancellationException) {
                // Rethrown so a cancelled, superseded load ends without publishing Error.
                throw e
            } catch (e: Exception) {
                _response.value = RatesResponse.Error(e)
            }
        }
    }

    /** Переключает список на [type]. */
    fun setType(type: LinkedType) {
        if (_type.value == type) return
        _type.value = type
        // Loading is forced here because the old list belongs to the other type, and loadRates
        // alone would keep it visible.
        _response.value = RatesResponse.Loading
        loadRates(type)
    }

    /** Та же сортировка меняет направление, другая выбирается. */
    fun onSortChanged(order: OrderRates) = _sorting.update {
        // Choosing the current order again flips ASCENDING and DESCENDING; a different order keeps
        // the existing direction.
        if (it.order == order) {
            it.copy(direction = if (it.direction == OrderDirection.ASCENDING) OrderDirection.DESCENDING else OrderDirection.ASCENDING)
        } else {
            it.copy(order = order)
        }
    }

    /** Заполняет редактируемую запись из [rate]. */
    fun getRate(rate: UserRate, type: LinkedType = _type.value) {
        // Status is matched case-insensitively by name, falling back to the first entry; anime
        // keeps only episodes and zeroes chapters and volumes, otherwise the reverse; null text
        // becomes empty.
        _newRate.value = NewRateState(
            status = WatchStatus.entries.firstOrNull { it.name.equals(rate.status, ignoreCase = true) }
                ?: WatchStatus.entries.first(),
            score = rate.score,
            episodes = if (type == LinkedType.ANIME) rate.episodes else 0,
            chapters = if (type == LinkedType.ANIME) 0 else rate.chapters,
            volumes = if (type == LinkedType.ANIME) 0 else rate.volumes,
            rewatches = rate.rewatches,
            text = rate.text.orEmpty()
        )
    }

    /** Изменение редактируемой записи. */
    fun onEvent(event: RateEvent) = _newRate.update {
        when (event) {
            is RateEvent.SetStatus -> it.copy(status = event.status)
            is RateEvent.SetScore -> it.copy(score = event.score)
            is RateEvent.SetEpisodes -> it.copy(episodes = event.episodes)
            is RateEvent.SetChapters -> it.copy(chapters = event.chapters)
            is RateEvent.SetVolumes -> it.copy(volumes = event.volumes)
            is RateEvent.SetRewatches -> it.copy(rewatches = event.rewatches)
            is RateEvent.SetText -> it.copy(text = event.text)
        }
    }

    /** Добавляет тайтл [targetId] в список пользователя. */
    fun create(targetId: String, type: LinkedType, onDone: () -> Unit) {
        // The edit state is read before launching, so later edits do not change what gets sent.
        val rate = _newRate.value
        request(null, onDone) { Network.rates.create(userId, targetId, type, rate) }
    }

    /** Сохраняет редактируемую запись в [rateId]. */
    fun update(rateId: String, onDone: () -> Unit) {
        val rate = _newRate.value
        request(rateId.toLong(), onDone) { Network.rates.update(rateId.toLong(), rate) }
    }

    /** Удаляет запись [rateId], затем вызывает [reload]. */
    fun delete(rateId: String, reload: () -> Unit) {
        // DeleteStart is sent before the coroutine starts; the lambda given to the closure sends
        // DeleteFinish and then calls reload.
        _uiEvents.trySend(UserRateUiEvent.DeleteStart(rateId.toLong()))
        viewModelScope.launch(block = UserRateViewModelDeleteClosure2(rateId, this) {
            _uiEvents.trySend(UserRateUiEvent.DeleteFinish)
            reload()
        })
    }

    /** +1 эпизод или глава к записи [id]. */
    fun increment(id: Long) {
        viewModelScope.launch {
            _uiEvents.trySend(UserRateUiEvent.IncrementStart(id))
            val ok = try {
                Network.rates.increment(id).status.isSuccess()
            } catch (e: Exception) {
                false
            }
            _uiEvents.trySend(UserRateUiEvent.IncrementFinish)
            // On success the current type reloads with the old list still shown; otherwise only an
            // Error event goes out.
            if (ok) loadRates(_type.value) else _uiEvents.trySend(UserRateUiEvent.Error)
        }
    }

    /** Запрос изменения записи [rateId] (null — новой), затем вызывается [onDone]. */
    private fun request(rateId: Long?, onDone: () -> Unit, call: suspend () -> HttpResponse) {
        viewModelScope.launch {
            // A new record (null rateId) gets no start or finish events; onDone still runs on
            // success and failure.
            rateId?.let { _uiEvents.trySend(UserRateUiEvent.UpdateStart(it)) }
            val ok = try {
                call().status.isSuccess()
            } catch (e: Exception) {
                false
            }
            rateId?.let { _uiEvents.trySend(UserRateUiEvent.UpdateFinish) }
            if (!ok) _uiEvents.trySend(UserRateUiEvent.Error)
            onDone()
        }
    }

    internal companion object {
        /**
         * THREADS is the number of pages per batch; LIMIT is the size at which a page counts as
         * full.
         */
        const val THREADS = 3
        const val LIMIT = 250
    }
}
