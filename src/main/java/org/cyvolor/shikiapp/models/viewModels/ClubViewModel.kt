/*
 * Drives a club screen. It holds ClubState in a StateFlow that onEvent changes, builds paged flows
 * for each club list, and loads the club and membership into the response flow. Join and leave
 * calls report their outcome once through a buffered channel. Comment paging starts only after
 * loadData sets the topic, and the content flow swaps its paged list whenever the selected menu
 * changes.
 */
package org.cyvolor.shikiapp.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.shikiapp.R
import org.cyvolor.shikiapp.di.preferences
import org.cyvolor.shikiapp.events.ClubEvent
import org.cyvolor.shikiapp.models.data.ClubImages
import org.cyvolor.shikiapp.models.data.UserBasic
import org.cyvolor.shikiapp.models.states.ClubState
import org.cyvolor.shikiapp.models.ui.Club
import org.cyvolor.shikiapp.models.ui.Comment
import org.cyvolor.shikiapp.models.ui.list.BasicContent
import org.cyvolor.shikiapp.models.ui.mappers.mapper
import org.cyvolor.shikiapp.network.client.Network
import org.cyvolor.shikiapp.network.paging.CommonPaging
import org.cyvolor.shikiapp.network.response.Response
import org.cyvolor.shikiapp.utils.ResourceText
import org.cyvolor.shikiapp.utils.navigation.Screen

/**
 * Модель экрана клуба: сведения, списки контента, участники, изображения, клубы, комментарии, вступление.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ClubViewModel(
    saved: SavedStateHandle
) : BaseViewModel<ClubEvent, Club>() {
    override val contentId: Long = saved.toRoute<Screen.Club>().id

    override fun initState(): ClubState = ClubState()

    /**
     * Seeded by initState. Changes go through update, so concurrent changes are not lost.
     */
    private val _state = MutableStateFlow(initState())

    /** Состояние экрана. */
    val state: StateFlow<ClubState> = _state.asStateFlow()

    /**
     * Buffered, so send returns without waiting for a collector until the buffer fills;
     * receiveAsFlow delivers each message to only one collector, once.
     */
    private val _joinChannel = Channel<ResourceText>(Channel.BUFFERED)

    /** Сообщения о вступлении в клуб и выходе из него. */
    val joinChannel: Flow<ResourceText> = _joinChannel.receiveAsFlow()

    /**
     * Page size 20, shared by each Pager created here.
     */
    private val config = PagingConfig(pageSize = 20)

    /**
     * Each list pairs a Pager over CommonPaging with cachedIn(viewModelScope), so loaded pages
     * survive resubscription and are shared between collectors. retryWhen restarts the flow when
     * its predicate allows.
     */
    val animes: Flow<PagingData<BasicContent>> = ClubViewModelSpecialInlinedMapClosure2(
        Pager(config) { CommonPaging(ClubViewModelAnimesClosure1x1, ClubViewModelAnimesClosure1x2(this)) }.flow
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelAnimesClosure3())

    val manga: Flow<PagingData<BasicContent>> = ClubViewModelSpecialInlinedMapClosure3(
        Pager(config) { CommonPaging(ClubViewModelMangaClosure1x1, ClubViewModelMangaClosure1x2(this)) }.flow
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelMangaClosure3())

    val ranobe: Flow<PagingData<BasicContent>> = ClubViewModelSpecialInlinedMapClosure4(
        Pager(config) { CommonPaging(ClubViewModelRanobeClosure1x1, ClubViewModelRanobeClosure1x2(this)) }.flow
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelRanobeClosure3())

    val characters: Flow<PagingData<BasicContent>> = ClubViewModelSpecialInlinedMapClosure(
        Pager(config) { CommonPaging(ClubViewModelCharactersClosure1x1, ClubViewModelCharactersClosure1x2(this)) }.flow
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelCharactersClosure3())

    /**
     * Members, images and clubs are private because they reach the UI only through the Club model
     * built in loadData.
     */
    private val members: Flow<PagingData<UserBasic>> =
        Pager(config) { CommonPaging(ClubViewModelMembersClosure1x1, ClubViewModelMembersClosure1x2(this)) }.flow
            .cachedIn(viewModelScope).retryWhen(ClubViewModelMembersClosure2())

    private val images: Flow<PagingData<ClubImages>> =
        Pager(config) { CommonPaging(ClubViewModelImagesClosure1x1, ClubViewModelImagesClosure1x2(this)) }.flow
            .cachedIn(viewModelScope).retryWhen(ClubViewModelImagesClosure2())

    private val clubs: Flow<PagingData<BasicContent>> = ClubViewModelSpecialInlinedMapClosure5(
        Pager(config) { CommonPaging(ClubViewModelClubsClosure1x1, ClubViewModelClubsClosure1x2(this)) }.flow
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelClubsClosure3())

    /**
     * Topic id paired with its type; null until loadData finds a topic.
     */
    private val commentParams = MutableStateFlow<Pair<Long, String>?>(null)

    /**
     * filterNotNull means no comments are emitted until a topic is known. transformLatest drops
     * the previous paging when the params change.
     */
    private val comments: Flow<PagingData<Comment>> = ClubViewModelSpecialInlinedMapClosure6(
        commentParams.filterNotNull().transformLatest(ClubViewModelSpecialInlinedFlatMapLatestClosure())
    ).cachedIn(viewModelScope).retryWhen(ClubViewModelCommentsClosure3())

    /** Список контента открытого раздела клуба. */
    val content: Flow<PagingData<BasicContent>> = state.distinctUntilChangedBy { it.menu }
        .transformLatest(ClubViewModelSpecialInlinedFlatMapLatestClosure2(this))

    /**
     * Each toggle flips its matching flag. PickItem changes menu, which restarts the content flow.
     */
    override fun onEvent(event: ClubEvent) {
        when (event) {
            is ClubEvent.PickItem -> _state.update { it.copy(menu = event.menu) }
            ClubEvent.ShowComments -> _state.update { it.copy(showComments = !it.showComments) }
            ClubEvent.ShowBottomSheet -> _state.update { it.copy(showBottomSheet = !it.showBottomSheet) }
            // Toggling clubs also closes the bottom sheet.
            ClubEvent.ShowClubs -> _state.update { it.copy(showClubs = !it.showClubs, showBottomSheet = false) }
            is ClubEvent.ShowFullImage -> _state.update { it.copy(image = event.url, showFullImage = event.url != null) }
            ClubEvent.JoinClub -> join(true)
            ClubEvent.LeaveClub -> join(false)
        }
    }

    /** Вступление в клуб ([join] = true) или выход из него. */
    private fun join(join: Boolean) {
        // The sheet closes at once, before the network call completes.
        _state.update { it.copy(showBottomSheet = false) }
        viewModelScope.launch {
            // Only HTTP 200 counts as success; any exception counts as failure.
            val ok = try {
                val response = if (join) Network.clubs.join(contentId) else Network.clubs.leave(contentId)
                response.status == HttpStatusCode.OK
            } catch (e: Exception) {
                false
            }
            // Membership changes only on success, so a failed join leaves isMember as it was.
            if (ok) _state.update { it.copy(isMember = join) }
            // A message is always sent. A join that gets status 500 sends text_error, and a
            // successful leave sends text_left_club.
            _joinChannel.send(
                ResourceText.StringResource(
                    if (!ok) R.string.text_error else if (join) R.string.text_joined_club else R.string.text_left_club
                )
            )
        }
    }

    override fun loadData() {
        viewModelScope.launch {
            // Loading is emitted only before the first success, so a reload keeps the current club
            // on screen.
            if (response.value !is Response.Success) {
                emit(Response.Loading)
            }

            try {
                // The club and the membership load concurrently; a failure in either cancels the
                // other and ends in Error.
                val club = coroutineScope {
                    val club = async(block = ClubViewModelLoadDataClubClosure1x1(this@ClubViewModel))
                    // Членство известно только вошедшему пользователю
                    val member = async {
                        // Without a token, && stops here and no club list is requested, so
                        // membership is false.
                        preferences.token != null &&
                                Network.user.getClubs(preferences.userId).any { it.id == contentId }
                    }
                    // isMember may already be set when the club request then fails.
                    _state.update { it.copy(isMember = member.await()) }
                    club.await()
                }

                // A club with topic id 42 gives (42, "Topic"). With no topic id the value becomes
                // null, and comments get no new emission.
                commentParams.value = club.topicId?.let { it to "Topic" }
                // The mapper receives the private paged flows so that the Club model exposes them.
                emit(Response.Success(club.mapper(members, images, clubs, comments)))
            } catch (e: Exception) {
                emit(Response.Error(e))
            }
        }
    }
}
