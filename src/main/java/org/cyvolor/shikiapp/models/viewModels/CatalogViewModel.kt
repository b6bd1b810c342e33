/*
 * Drives the catalog screen. The chosen section and the search text live in _state, while each
 * section keeps its own FiltersState in appliedFilters. Filter events edit only the current
 * section's entry, except search, which is copied into every section. getOrCreateFlow builds each
 * section's paged list once; it watches that section's filters and starts a new Pager through
 * createPagingFlow when they change. fetchData turns one page request into a single GraphQL or
 * REST call, and genre lists are fetched once per type.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.cyvolor.shikiapp.events.FilterEvent
import org.cyvolor.shikiapp.generated.AnimeListQuery
import org.cyvolor.shikiapp.generated.CharacterListQuery
import org.cyvolor.shikiapp.generated.MangaListQuery
import org.cyvolor.shikiapp.generated.PeopleQuery
import org.cyvolor.shikiapp.generated.UsersQuery
import org.cyvolor.shikiapp.generated.fragment.Genres
import org.cyvolor.shikiapp.models.states.CatalogState
import org.cyvolor.shikiapp.models.states.FiltersState
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.mappers.toBasicContent
import org.cyvolor.shikiapp.models.ui.mappers.toContent
import org.cyvolor.shikiapp.network.client.GraphQL
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import org.cyvolor.shikiapp.utils.enums.CatalogItem

/**
 * Модель каталога: разделы ([CatalogItem]), поиск и фильтры каждого раздела, жанры.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CatalogViewModel : ViewModel() {
    /**
     * updateFilters reads menu from this state to decide which section an edit goes to. SetSearch
     * writes search here as well as into appliedFilters.
     */
    private val _state = MutableStateFlow(CatalogState())

    /** Состояние экрана: раздел, поиск, открытые фильтры. */
    val state: StateFlow<CatalogState> = _state.asStateFlow()

    /** Фильтры каждого раздела. */
    private val appliedFilters = MutableStateFlow<Map<CatalogItem, FiltersState>>(emptyMap())

    /** Фильтры текущего раздела. */
    val currentFilters: StateFlow<FiltersState> = combine(state, appliedFilters, CatalogViewModelCurrentFiltersClosure())
        .stateIn(viewModelScope, SharingStarted.Eagerly, FiltersState())

    /**
     * Anime genres are requested once, on first collection (Lazily), and kept in viewModelScope.
     * Any failure gives an empty list instead of an error, and subscribers see an empty list until
     * the request finishes.
     */
    val genresAnime: Flow<List<Genres>> = flow<List<Genres>> { emit(GraphQL.getAnimeGenres()) }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Works like genresAnime, except that a null manga genre result also becomes an empty list.
     */
    val genresManga: Flow<List<Genres>> = flow<List<Genres>> { emit(GraphQL.getMangaGenres().orEmpty()) }
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /** Жанры текущего раздела. */
    val genres: Flow<List<Genres>> = CatalogViewModelSpecialInlinedMapClosure2(state).distinctUntilChanged()
        .transformLatest(CatalogViewModelSpecialInlinedFlatMapLatestClosure2(this))

    /** Список текущего раздела. */
    val content: Flow<PagingData<BasicContent>> = CatalogViewModelSpecialInlinedMapClosure(state).distinctUntilChanged()
        .transformLatest(CatalogViewModelSpecialInlinedFlatMapLatestClosure(this))

    /**
     * Caches each section's list flow, so returning to a section reuses its flow and its cachedIn
     * pages instead of building a new one.
     */
    private val flows = HashMap<CatalogItem, Flow<PagingData<BasicContent>>>()

    /** Список раздела [menu], который пересоздаётся при смене его фильтров. */
    fun getOrCreateFlow(menu: CatalogItem): Flow<PagingData<BasicContent>> = flows.getOrPut(menu) {
        // Because of distinctUntilChanged, an unchanged filter value does not restart the list.
        // transformLatest cancels the previous pager's collection when a new value arrives, and
        // cachedIn keeps loaded pages in viewModelScope while the screen recollects.
        CatalogViewModelGetOrCreateFlowLambdaInlinedMapClosure0x1(appliedFilters, menu).distinctUntilChanged()
            .transformLatest(CatalogViewModelGetOrCreateFlowLambdaInlinedFlatMapLatestClosure0x1(this, menu))
            .cachedIn(viewModelScope)
    }

    /** Постраничный список раздела [menu] с фильтрами [state]. */
    fun createPagingFlow(menu: CatalogItem, state: FiltersState): Flow<PagingData<BasicContent>> =
        Pager(PagingConfig(pageSize = 20)) {
            // The filter snapshot state is captured when the Pager is created, so new filters take
            // effect only through a new Pager from getOrCreateFlow. pageSize 20 makes
            // params.loadSize 20 for appends, but 60 for the first load, which is the Paging
            // default of three pages.
            CommonPaging(CatalogViewModelCreatePagingFlowClosure1x1, CatalogViewModelCreatePagingFlowClosure1x2(this, menu, state))
        }.flow.retryWhen(CatalogViewModelCreatePagingFlowClosure2())

    /** Страница [page] раздела [item] с фильтрами [state]. */
    suspend fun fetchData(
        item: CatalogItem,
        state: FiltersState,
        page: Int,
        params: PagingSource.LoadParams<Int>
    ): List<BasicContent> {
        // The limit follows the Paging request rather than the fixed pageSize, for example 60 on
        // refresh and 20 on append.
        val limit = params.loadSize
        // An empty search is sent as null rather than as an empty string.
        val search = state.search.ifEmpty { null }
        // The when is exhaustive over CatalogItem, so every new section needs a branch here.
        return when (item) {
            // Set filters are joined into comma lists, and an empty set is sent as null. Each
            // anime's season is derived from its airedOn date.
            CatalogItem.ANIME -> GraphQL.getList(
                AnimeListQuery(
                    duration = state.duration.joined(), genre = state.genres.joined(), kind = state.kind.joined(),
                    limit = limit, order = state.order, page = page, rating = state.rating.joined(), score = state.score,
                    search = search, season = state.season, status = state.status.joined(), studio = state.studio
                )
            ) { data -> data.animes.map { it.toContent(it.airedOn?.date) } }

            // Manga and ranobe share one query and differ only in the default kind list. With no
            // kind chosen, RANOBE sends "light_novel,novel" and MANGA sends MANGA_KINDS; any
            // chosen kind set replaces that default entirely.
            CatalogItem.MANGA, CatalogItem.RANOBE -> GraphQL.getList(
                MangaListQuery(
                    genre = state.genres.joined(),
                    kind = state.kind.joined() ?: if (item == CatalogItem.RANOBE) RANOBE_KINDS else MANGA_KINDS,
                    limit = limit, order = state.order, page = page, publisher = state.publisher, score = state.score,
                    search = search, season = state.season, status = state.status.joined()
                )
            ) { data -> data.mangas.map { it.toContent(it.airedOn?.date) } }

            // Characters and users take only page, limit and search, so the section's other
            // filters have no effect on them.
            CatalogItem.CHARACTERS -> GraphQL.getList(CharacterListQuery(page = page, limit = limit, search = search)) { data ->
                data.characters.map { it.toBasicContent() }
            }

            // PeopleQuery takes positional arguments in this order: page, limit, search, then the
            // three role flags. Null flags are passed through unchanged.
            CatalogItem.PEOPLE -> GraphQL.getList(
                PeopleQuery(page, limit, search, state.isSeyu, state.isProducer, state.isMangaka)
            ) { data -> data.people.map { it.toBasicContent() } }

            CatalogItem.USERS -> GraphQL.getList(UsersQuery(page = page, limit = limit, search = search)) { data ->
                data.users.map { BasicContent(it.id, it.nickname, it.avatarUrl) }
            }

            // Clubs are the only section loaded through Network rather than GraphQL.
            CatalogItem.CLUBS -> Network.clubs.getClubs(page, limit, search).map { it.toBasicContent() }
        }
    }

    /** Выбор раздела каталога. */
    fun pick(item: CatalogItem) = _state.update { it.copy(menu = item) }

    /**
     * View-only changes go to _state, while filter changes go through updateFilters and touch only
     * the current section.
     */
    fun onEvent(event: FilterEvent) {
        when (event) {
            is FilterEvent.SetSearch -> {
                _state.update { it.copy(search = event.search) }
                // Search is shared by all sections: every section's entry gets the new text, and
                // sections that have no entry yet get default filters.
                appliedFilters.update { map ->
                    CatalogItem.entries.associateWith { (map[it] ?: FiltersState()).copy(search = event.search) }
                }
            }

            is FilterEvent.ShowDialog -> _state.update { it.copy(dialogFilter = event.dialog) }
            is FilterEvent.ToggleExpanded -> _state.update { it.copy(expandedFilters = it.expandedFilters.toggle(event.filter)) }
            is FilterEvent.SetStudio -> updateFilters { it.copy(studio = event.studio) }
            is FilterEvent.SetPublisher -> updateFilters { it.copy(publisher = event.publisher) }
            is FilterEvent.SetStatus -> updateFilters { it.copy(status = it.status.toggle(event.status)) }
            is FilterEvent.SetKind -> updateFilters { it.copy(kind = it.kind.toggle(event.kind)) }
            is FilterEvent.SetDuration -> updateFilters { it.copy(duration = it.duration.toggle(event.duration)) }
            is FilterEvent.SetRating -> updateFilters { it.copy(rating = it.rating.toggle(event.rating)) }
            is FilterEvent.SetGenre -> updateFilters { it.copy(genres = it.genres.toggle(event.genre)) }
            is FilterEvent.SetSeason -> updateFilters { it.copy(season = event.season.ifEmpty { null }) }
            is FilterEvent.SetScore -> updateFilters { it.copy(score = event.score) }
            is FilterEvent.SetOrder -> updateFilters { it.copy(order = event.order) }
            is FilterEvent.SetRoles -> updateFilters {
                it.copy(isSeyu = event.isSeyu, isProducer = event.isProducer, isMangaka = event.isMangaka)
            }

            // Resets every filter of the current section to defaults but keeps its search, because
            // search is shared across sections.
            FilterEvent.ClearFilters -> updateFilters { FiltersState(search = it.search) }
        }
    }

    /** Изменение фильтров текущего раздела. */
    private fun updateFilters(transform: (FiltersState) -> FiltersState) {
        // The section is read when the event is handled. A section with no entry yet starts from
        // FiltersState().
        val menu = _state.value.menu
        appliedFilters.update { it + (menu to transform(it[menu] ?: FiltersState())) }
    }

    /**
     * Adds value if it is absent and removes it if present: toggling "tv" in {tv, movie} gives
     * {movie}.
     */
    private fun <T> Set<T>.toggle(value: T) = if (value in this) this - value else this + value

    /**
     * {tv, ova} gives "tv,ova" in set iteration order; {} gives null.
     */
    private fun Set<String>.joined() = joinToString(",").ifEmpty { null }

    /**
     * These default kind lists are sent when the manga or ranobe section has no kind filter.
     */
    private companion object {
        const val MANGA_KINDS = "manga,manhwa,manhua,one_shot,doujin"
        const val RANOBE_KINDS = "light_novel,novel"
    }
}
