package com.app.pinoyfitness.feature.dashboard.badge

import androidx.paging.PagingConfig
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.event.model.DeclineSubmissionRequest
import app.event.model.EventStatsResult
import app.event.model.GetEventStatsRequest
import app.event.model.GetUserStatsRequest
import app.event.model.SetBadgeDetailRequest
import app.event.model.SetParticipationRequest
import app.event.model.SetPersonalParticipationRequest
import app.event.model.StatsResult
import app.event.model.UserStatsResult
import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.event.StatusRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.PagingData
import app.ui.ApiResponse
import com.app.calrelin.data.race.ParticipationDetailResponse
import kotlinx.coroutines.flow.Flow
import repository.ProfileRepository
import app.analytics.AppRequest
import app.ui.DataResponse
import app.ui.MessageResponse
import app.ui.ErrorResponseParser

@HiltViewModel
class BadgeViewModel @Inject constructor(
    @JvmField val badgeRepository: ProfileRepository,
    private val errorManager: ErrorResponseParser

): ViewModel() {
    /**
     * The paging factory reads these values each time a new source is created, so they must be set
     * before the list is refreshed.
     */
    private val eventId = MutableStateFlow(0L)
    private val userId = MutableStateFlow(0L)
    /**
     * The year stays at this default until a personal or badge detail request sets it.
     */
    private val selectedYear =  MutableStateFlow("2023")

    // Paged participation list, cached in the view model scope
    val participations = Pager(
        PagingConfig(16),
            pagingSourceFactory = {
                ParticipationPagingSource(badgeRepository, eventId.value, userId.value, selectedYear.value)
            }
    ).flow.cachedIn(
        viewModelScope
    )

    private val eventStats = MutableStateFlow<Any?>(null)
    private val userStats = MutableStateFlow<Any?>(null)

    /**
     * Event and user stats share one flow; each answer is kept until every collector has taken it,
     * and a collector that starts later gets the newest.
     */
    private val status = MutableSharedFlow<StatsResult>(replay = 1).apply { tryEmit(EventStatsResult(null)) }
    val statusFlow = status.asSharedFlow()

    private suspend fun fetchEventStats(eventId: Long, transactionId: Long) {
        // If the repository fails, status keeps its previous value and nothing is emitted.
        val response = try {
            badgeRepository.getEventStats(eventId, transactionId )
        } catch (e:Exception){
            Timber.d("Get event stat Error : ${e.message}")
            return
        }
        try {
            status.emit(EventStatsResult(response))
        } catch (e:Exception){
            Timber.d("Get event stat Error : ${e.message}")
        }
    }

    // Failures are ignored silently
    private suspend fun fetchUserStats(eventId: Long, year: String) {
        val response = try {
            badgeRepository.getUserStats(eventId, year)
        } catch (e:Exception){
            return
        }
        try {
            status.emit(UserStatsResult(response))
        } catch (e:Exception){
        }
    }

    /**
     * This is a rendezvous channel, so send suspends until the activity collects. receiveAsFlow
     * gives each result to only one collector.
     */
    private val events = Channel<ApiResponse>()
    val ev = events.receiveAsFlow()

    private suspend fun submitStatus(eventId: Long, req: StatusRequest) {
        try {
            events.send(
                DataResponse(badgeRepository.updateStatus(eventId,req)))
        } catch (e:Exception){
            events.send(MessageResponse(errorManager.parseError(e).message.toString()))
        }
    }
    fun handleAction(action: AppRequest){
        when (action){
            is GetEventStatsRequest ->{
                viewModelScope.launch {
                    // The value named userId in the request is passed on as transactionId.
                    fetchEventStats(action.eventId, action.userId)
                }

            }
            is GetUserStatsRequest -> {
                viewModelScope.launch {
                    // The user id is passed in the position named eventId.
                    fetchUserStats(action.userId, action.year)
                }
            }
            is SetParticipationRequest -> {
                // Setting these does not reload the list by itself. A refresh is needed to build a
                // new source.
                eventId.value = action.eventId
                userId.value = action.userId
            }
            is DeclineSubmissionRequest ->{
                viewModelScope.launch {
                    submitStatus(action.participationId, action.status)
                }
            }
            is SetPersonalParticipationRequest -> {
                // Personal runs belong to no race: event id 0 and the user's own id.
                eventId.value = 0L
                userId.value = action.userId
                selectedYear.value = action.year
                viewModelScope.launch {
                    fetchUserStats(action.userId, action.year)
                }

            }

            is SetBadgeDetailRequest -> {
                eventId.value = action.userId
                selectedYear.value = action.year
                viewModelScope.launch {
                    fetchUserStats(action.userId, action.year)
                }

            }

        }
    }

    // --- The names the badge detail screen's Java handlers use ---

    fun handle(action: AppRequest) = handleAction(action)

    /** The event and user stats, as the stats handler reads them. */
    val statsFlow: Flow<StatsResult> get() = statusFlow

    /** The paged participations. */
    val holder: Flow<PagingData<ParticipationDetailResponse>> get() = participations

    /** Status update answers; each goes to one collector, as ev. */
    val changes: Flow<ApiResponse> get() = ev

    companion object {
        // The loads by name, for the continuations that run them.
        @JvmStatic
        suspend fun fetchEventStats(viewModel: BadgeViewModel, eventId: Long, userId: Long) =
            viewModel.fetchEventStats(eventId, userId)

        @JvmStatic
        suspend fun fetchUserStats(viewModel: BadgeViewModel, userId: Long, year: String) =
            viewModel.fetchUserStats(userId, year)
    }

    // y7: members for the paging source provider (ProviderLambda 13)
    /** The ids the participation paging source is built with, read on each new source. */
    @JvmField val eventIdState: MutableStateFlow<Long> = eventId
    @JvmField val userIdState: MutableStateFlow<Long> = userId

    // y5: members for badges

    /**
     * The badges of the year, paged. A badge detail request stores the user id in eventId and the
     * year in selectedYear before the list is collected; the factory reads them for each source.
     */
    val badges: Flow<PagingData<Any>> = Pager(
        PagingConfig(16),
        pagingSourceFactory = {
            @Suppress("UNCHECKED_CAST")
            BadgePagingSource(badgeRepository, eventId.value, selectedYear.value) as androidx.paging.PagingSource<Int, Any>
        }
    ).flow.cachedIn(
        viewModelScope
    )
}
