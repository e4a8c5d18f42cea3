/*
 * Holds the state of the race and event screens and turns each RaceEvent into a call on
 * eventRepository.apiService, each run in its own viewModelScope coroutine. Results leave by three
 * routes. One-shot ApiResponse channels report Loading, Success and Error for joining, paying,
 * registering and uploading. MutableStateFlows keep the latest list or RaceUiState. An unlimited
 * UiState channel is merged with the countdown state for the details screens. onEvent and dispatch
 * split the requests between two sets of handlers, each passing what it does not match to the
 * other, and most caught failures go to errorManager.parseError. Many public members are second
 * names for the same flows or methods, so several screens read one source.
 */
package com.app.calrelin.feature.dashboard.race

import android.support.v4.media.session.RaceEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.data.event.RegisterEventRequest
import com.app.calrelin.data.race.PackageRegistrationRequest
import com.app.calrelin.data.race.PaymentSummaryRequest
import app.ui.DateUtils
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.ApiResponse
import app.ui.UserPrefs
import java.util.Date
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import okhttp3.MultipartBody
import okhttp3.RequestBody
import race.CheckJoinStatus
import race.CheckPaymentSummary
import race.CountParticipants
import race.FetchLeaderboard
import race.FetchLiveRanking
import race.FetchResults
import race.GetRegisteredDetail
import race.JoinEvent
import race.LoadEvent
import race.LoadLiveParticipants
import race.LoadSportTypes
import race.PackagePaymentSummary
import race.PaymentSummary
import race.RaceCountDownTimer
import race.RaceUiState
import race.RefreshRaces
import race.RegisterEvent
import race.RegisterPackage
import race.SearchRaces
import race.StartCountdown
import race.UpdateStatus
import race.UploadImage
import repository.EventRepository
import app.paging.EventPagingSource
import app.paging.RacePagingSource
import app.race.ui.EventCategoryContinuation
import app.race.ui.EventCountdownTimer
import app.race.ui.EventJoinContinuation
import app.race.ui.EventLoadContinuation
import app.race.ui.EventResponseContinuation
import app.race.ui.EventViewModelDContinuation
import app.race.ui.EventViewModelFContinuation
import app.race.ui.EventViewModelGContinuation
import app.race.ui.EventsForSubmission
import app.race.ui.EventsForSubmissionLoaded
import app.race.ui.GetDelivery
import app.race.ui.GetEvent
import app.race.ui.GetEvent2
import app.race.ui.GetEventContinuation
import app.race.ui.GetEventInterested
import app.race.ui.GetEventInterested2
import app.race.ui.GetEventInterestedContinuation
import app.race.ui.GetEventLiveParticipants
import app.race.ui.GetEventLiveParticipants2
import app.race.ui.GetEventLiveParticipantsContinuation
import app.race.ui.GetEventParticipants
import app.race.ui.GetEventParticipants2
import app.race.ui.GetEventParticipantsContinuation
import app.race.ui.GetEventsForSubmission
import app.race.ui.GetPackages
import app.race.ui.GetPackagesContinuation
import app.race.ui.GetParticipantCount
import app.race.ui.GetParticipantCount2
import app.race.ui.GetParticipantCountContinuation
import app.race.ui.GetPaymentLiveSummary
import app.race.ui.GetPaymentLiveSummaryWithCode
import app.race.ui.GetPaymentSummary
import app.race.ui.GetRaceEvents
import app.race.ui.GetRegisteredDetails
import app.race.ui.GetRegisteredDetails2
import app.race.ui.GetRegistrationCountdown
import app.race.ui.GetRegistrationCountdown2
import app.race.ui.GetRegistrationCountdownContinuation
import app.race.ui.GetRegistrationFields
import app.race.ui.ParticipantsContinuation
import app.race.ui.RaceResultContinuation
import app.race.ui.RaceStatsContinuation
import app.race.ui.RegisterPackageUser
import app.race.ui.RegisterUser
import app.race.ui.RegistrationContinuation
import app.race.ui.SaveEventInterested
import app.race.ui.SaveEventInterested2
import app.race.ui.SaveRegisterEvent
import app.race.ui.UiState
import app.race.ui.UploadContinuation
import app.race.ui.UploadRun
import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.event.ModeOfPaymentResponse
import com.app.calrelin.data.event.RegistrationFieldResponse
import com.app.calrelin.data.event.UserEventResponse
import com.app.calrelin.data.race.DeliveryResponse
import com.app.calrelin.data.race.PackagePremiumResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.app.pinoyfitness.feature.dashboard.badge.GetEventDetailSuccess

/**
 * Takes four dependencies. The repository is the one whose apiService every call goes through. The
 * error parser receives caught exceptions. The user preferences supply the signed-in user's id to
 * userEvents. The date helper parses the server time for both countdowns.
 */
class EventViewModel(
    private val eventRepository: EventRepository,
    private val errorManager: ErrorResponseParser,
    private val sessionManager: UserPrefs,
    private val dateConverterManager: DateUtils
): ViewModel() {

    // --- Paged lists ---
    val eventPagingFlow = Pager(PagingConfig(pageSize = 12)) {
        // Pages of 12. cachedIn keeps the loaded pages in viewModelScope, so a collector that
        // comes back, for instance after a configuration change, reuses them instead of loading
        // again from the start.
        EventPagingSource(eventRepository)
    }.flow.cachedIn(viewModelScope)

    /**
     * Same setup as eventPagingFlow but with RacePagingSource; the two pagers keep separate caches
     * and load independently.
     */
    val racePagingFlow = Pager(PagingConfig(pageSize = 12)) {
        RacePagingSource(eventRepository)
    }.flow.cachedIn(viewModelScope)

    // --- Action: Get Event ---
    val eventChannel = Channel<ApiResponse>()
    /**
     * eventChannel has the default rendezvous capacity, so each send suspends its coroutine until
     * a collector takes the value, and receiveAsFlow hands each value to just one collector.
     * loadEvent and uploadImage both report here, so a Loading alone does not say which of them it
     * belongs to.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    // --- Action: Search Races ---
    val loadingChannel = Channel<Boolean>()
    /**
     * Carries only the true and false around searchRaces; the races themselves arrive through
     * uiState.
     */
    val loadingFlow = loadingChannel.receiveAsFlow()

    // --- Action: Join Event ---
    val joinChannel = Channel<ApiResponse>()
    /**
     * Fed by joinEvent, which is reached from onEvent's JoinEvent, dispatch's RegisterUser and
     * joinRace.
     */
    val joinFlow = joinChannel.receiveAsFlow()

    // --- Action: Payment Summary---
    val paymentChannel = Channel<ApiResponse>()
    /**
     * Shared by paymentSummary and packagePaymentSummary. Neither sends an Error, so on failure a
     * collector sees only Loading(false).
     */
    val paymentFlow = paymentChannel.receiveAsFlow()

    // --- Action: Check Payment Summary ---
    val summaryChannel = Channel<ApiResponse>()
    /**
     * Fed by checkPaymentSummary only. Unlike paymentFlow, a failure here ends with an Error
     * carrying the parsed message.
     */
    val summaryFlow = summaryChannel.receiveAsFlow()

    // --- Action: Package Registration ---
    val packageChannel = Channel<ApiResponse>()
    /**
     * Fed by registerPackage, reached directly or through registerPackageUser.
     */
    val packageFlow = packageChannel.receiveAsFlow()

    // --- Action: Register Event---
    val registrationChannel = Channel<ApiResponse>()
    /**
     * Fed by registerEvent, from onEvent's RegisterEvent or dispatch's SaveRegisterEvent.
     */
    val registrationFlow = registrationChannel.receiveAsFlow()

    /**
     * One state slot shared by the event, join status, leaderboard, ranking, search, count,
     * registered detail, status and countdown handlers. Each update replaces the previous value,
     * so when two run at once, uiStateFlow holds the result of whichever finishes last. It starts
     * as an empty Races list, the same value deleteRace restores.
     */
    val uiState = MutableStateFlow<RaceUiState>(RaceUiState.Races(emptyList()))
    val uiStateFlow: StateFlow<RaceUiState> = uiState.asStateFlow()

    /**
     * Written by refreshRaces, fetchEventStatus and fetchRaces; the last of these to finish sets
     * the list.
     */
    val racesState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Written only by loadLiveParticipants; starts empty and keeps its last list when a call
     * fails.
     */
    val liveState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Written only by loadSportTypes; a failed call leaves the previous sport types.
     */
    val sportTypesState = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Written only by fetchResults; a failed search leaves the previous results in place.
     */
    val resultState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * Loads all races, then awaits loadLiveParticipants with counterDown as its argument. Both
     * calls sit in one try, so a failing getRaces skips the second call and only the error is
     * parsed.
     */
    private suspend fun refreshRaces(counterDown: Long) {
        try {
            val races = eventRepository.apiService.getRaces()
            racesState.update { races }
            loadLiveParticipants(counterDown)
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Brackets the call with Loading(true) and Loading(false) on eventChannel but puts the event
     * itself in uiState as EventDetails. On failure it only logs the message and ends the loading:
     * no Error is sent and parseError is not called.
     */
    private suspend fun loadEvent(eventId: Long) {
        eventChannel.send(FlagResponse.Loading(true))
        try {
            val response = eventRepository.apiService.getEvent(eventId)
            eventChannel.send(FlagResponse.Loading(false))
            uiState.update { RaceUiState.EventDetails(response) }
        } catch (e: Exception) {
            Timber.d("Error : ${e.message}")
            eventChannel.send(FlagResponse.Loading(false))
        }
    }

    /**
     * The result goes to uiState as JoinStatus; on failure uiState keeps whatever it held.
     */
    private suspend fun checkJoinStatus(eventId: Long) {
        try {
            val response = eventRepository.apiService.getJoinStatus(eventId)
            uiState.update { RaceUiState.JoinStatus(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Uses the same fixed arguments as fetchEventParticipants, which also calls getLeaderboard but
     * sends its result through updateChannel instead of uiState.
     */
    private suspend fun fetchLeaderboard(eventId: Long) {
        try {
            val response = eventRepository.apiService.getLeaderboard(eventId, 0L, 7L, "createdDate,desc", "")
            uiState.update { RaceUiState.Leaderboard(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Mirrors fetchLeaderboard with getLiveRanking; fetchEventLiveParticipants repeats the call
     * for updateChannel.
     */
    private suspend fun fetchLiveRanking(eventId: Long) {
        try {
            val response = eventRepository.apiService.getLiveRanking(eventId, 0L, 7L, "createdDate,desc", "")
            uiState.update { RaceUiState.LiveRanking(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Passes 0L and the caller's size after the category and keyword. Loading(false) is sent on
     * both paths, so the spinner ends whether or not the call succeeds.
     */
    private suspend fun searchRaces(categoryId: Long, keyword: String, size: Long) {
        // loadingChannel is a rendezvous channel, so the search does not start until a collector
        // has taken this true.
        loadingChannel.send(true)
        try {
            val races = eventRepository.apiService.searchRaces(categoryId, keyword, 0L, size)
            uiState.update { RaceUiState.Races(races) }
            loadingChannel.send(false)
        } catch (e: Exception) {
            errorManager.parseError(e)
            loadingChannel.send(false)
        }
    }

    private suspend fun loadSportTypes() {
        try {
            val sportTypes = eventRepository.apiService.getSportTypes()
            sportTypesState.update { sportTypes }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * fetchParticipantCount makes the same call but reports through updateChannel as
     * GetParticipantCount.
     */
    private suspend fun countParticipants(eventId: Long) {
        try {
            val response = eventRepository.apiService.countParticipants(eventId)
            uiState.update { RaceUiState.ParticipantCount(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    // --- Action: Payment Summary ---
    private suspend fun paymentSummary(request: PaymentSummaryRequest) {
        // Loading(false) goes out before Success, so a collector that hides its spinner on the
        // false receives the answer right after.
        paymentChannel.send(FlagResponse.Loading(true))
        try {
            val response = eventRepository.apiService.getPaymentSummary(request)
            paymentChannel.send(FlagResponse.Loading(false))
            paymentChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            // The parsed error is not forwarded here. checkPaymentSummary, which calls the same
            // endpoint, does send it as an Error.
            errorManager.parseError(e)
            paymentChannel.send(FlagResponse.Loading(false))
        }
    }

    // --- Action: Check Payment Summary ---
    private suspend fun checkPaymentSummary(request: PaymentSummaryRequest) {
        // Reached from onEvent's CheckPaymentSummary and dispatch's GetPaymentLiveSummaryWithCode,
        // and read through summaryFlow or its alias modeOfPaymentState.
        summaryChannel.send(FlagResponse.Loading(true))
        try {
            val response = eventRepository.apiService.getPaymentSummary(request)
            summaryChannel.send(FlagResponse.Loading(false))
            summaryChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            // parseError's result supplies the message for the Error sent after Loading(false).
            val parsedError = errorManager.parseError(e)
            summaryChannel.send(FlagResponse.Loading(false))
            summaryChannel.send(FlagResponse.Error(parsedError.message))
        }
    }

    // --- Action: Package Payment Summary ---
    private suspend fun packagePaymentSummary(request: PaymentSummaryRequest) {
        // Calls getPackagePaymentSummary but reports on paymentChannel just like paymentSummary,
        // so a paymentFlow collector cannot tell which of the two answered. dispatch's
        // GetPaymentSummary lands here.
        paymentChannel.send(FlagResponse.Loading(true))
        try {
            val response = eventRepository.apiService.getPackagePaymentSummary(request)
            paymentChannel.send(FlagResponse.Loading(false))
            paymentChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            errorManager.parseError(e)
            paymentChannel.send(FlagResponse.Loading(false))
        }
    }

    /**
     * dispatch's GetRegisteredDetails2 makes the same call through fetchRegisteredDetails, which
     * parses errors and reports through updateChannel instead.
     */
    private suspend fun getRegisteredDetail(eventId: Long) {
        try {
            val response = eventRepository.apiService.getRegisteredDetail(eventId)
            uiState.update { RaceUiState.RegisteredDetails(response) }
        } catch (e: Exception) {
            // Failures are ignored here
        }
    }

    /**
     * The API takes keyword ahead of eventId. fetchRaceResults passes an empty keyword.
     */
    private suspend fun fetchResults(eventId: Long, keyword: String) {
        try {
            val results = eventRepository.apiService.getResults(keyword, eventId)
            resultState.update { results }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    // Counts down to the event date using the server clock; shows zeros once it has passed
    private suspend fun startCountdown(eventDate: Date) {
        // If getServerTime or the date parsing throws, uiState is left untouched and no timer
        // starts.
        try {
            val serverTime = eventRepository.apiService.getServerTime()
            val now = dateConverterManager.toDate("yyyy-MM-dd HH:mm:ss", serverTime).time
            // Worked example: an event at 10:00:00 with the server at 09:59:00 gives 60000 ms,
            // which starts the timer. A server time of 10:00:00 or later gives 0 or less, which
            // produces the zeros.
            val remaining = eventDate.time - now
            if (remaining > 0L) {
                RaceCountDownTimer(remaining, this).start()
            } else {
                // The same closed state that fetchRegistrationCountdown sends as
                // GetRegistrationCountdown, here in the form of RaceUiState.Countdown.
                uiState.update { RaceUiState.Countdown("00", "00", "00", "00", false) }
            }
        } catch (e: Exception) {
            // Failures are ignored here
        }
    }

    // --- Action: Package Registration ---
    private suspend fun registerPackage(eventId: Long, packageId: Long, request: PackageRegistrationRequest) {
        // On failure, Loading(false) is sent and then an Error with the parsed message, so the
        // collector sees the loading end with the reason.
        packageChannel.send(FlagResponse.Loading(true))
        try {
            // Reached from onEvent's RegisterPackage and from registerPackageUser, which takes
            // packageId from the request itself.
            val response = eventRepository.apiService.registerPackage(eventId, packageId, request)
            packageChannel.send(FlagResponse.Loading(false))
            packageChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            val parsedError = errorManager.parseError(e)
            packageChannel.send(FlagResponse.Loading(false))
            packageChannel.send(FlagResponse.Error(parsedError.message))
        }
    }

    // --- Action: Join Event ---
    private suspend fun joinEvent(eventId: Long, userId: Long, request: JoinEventRequest) {
        joinChannel.send(FlagResponse.Loading(true))
        try {
            // The API takes eventId before userId; joinRace accepts them in the opposite order and
            // swaps them on the way in.
            val response = eventRepository.apiService.joinEvent(eventId, userId, request)
            joinChannel.send(FlagResponse.Loading(false))
            joinChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            val parsedError = errorManager.parseError(e)
            joinChannel.send(FlagResponse.Loading(false))
            joinChannel.send(FlagResponse.Error(parsedError.message))
        }
    }

    private suspend fun updateStatus(eventId: Long, status: String) {
        try {
            // status goes to the API as given; the answer replaces uiState as StatusUpdated.
            val response = eventRepository.apiService.updateStatus(eventId, status)
            uiState.update { RaceUiState.StatusUpdated(response) }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    // --- Action: Register Event ---
    private suspend fun registerEvent(request: RegisterEventRequest) {
        registrationChannel.send(FlagResponse.Loading(true))
        try {
            // The event id is read from the request and passed both as a separate argument and
            // inside the request.
            val response = eventRepository.apiService.registerEvent(request.eventId, request)
            registrationChannel.send(FlagResponse.Loading(false))
            registrationChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            val parsedError = errorManager.parseError(e)
            registrationChannel.send(FlagResponse.Loading(false))
            registrationChannel.send(FlagResponse.Error(parsedError.message))
        }
    }

    // --- Action: Upload Image ---
    private suspend fun uploadImage(image: MultipartBody.Part, description: RequestBody) {
        // Shares eventChannel with loadEvent. On success it sends Loading(false) and then Success,
        // read by the submit screen through messages.
        eventChannel.send(FlagResponse.Loading(true))
        try {
            val response = eventRepository.apiService.uploadImage(image, description)
            eventChannel.send(FlagResponse.Loading(false))
            eventChannel.send(FlagResponse.Success(response))
        } catch (e: Exception) {
            val parsedError = errorManager.parseError(e)
            eventChannel.send(FlagResponse.Error(parsedError.message))
            eventChannel.send(FlagResponse.Loading(false))
        }
    }

    /**
     * Also awaited at the end of refreshRaces; a failure leaves liveState as it was.
     */
    suspend fun loadLiveParticipants(eventId: Long) {
        try {
            val participants = eventRepository.apiService.getLiveParticipants(eventId)
            liveState.update { participants }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Each matched event starts its own coroutine in viewModelScope, so requests are not
     * serialized: two SearchRaces in a row may finish in either order. Events not listed here go
     * to dispatch, which handles the app.race.ui requests.
     */
    fun onEvent(event: RaceEvent) {
        when (event) {
            is RefreshRaces -> viewModelScope.launch { refreshRaces(event.counterDown) }
            is UploadImage -> viewModelScope.launch { uploadImage(event.image, event.description) }
            is CheckJoinStatus -> viewModelScope.launch { checkJoinStatus(event.eventId) }
            is SearchRaces -> viewModelScope.launch { searchRaces(event.categoryId, event.keyword, event.size) }
            is FetchLiveRanking -> viewModelScope.launch { fetchLiveRanking(event.eventId) }
            is FetchResults -> viewModelScope.launch { fetchResults(event.eventId, event.keyword) }
            is JoinEvent -> viewModelScope.launch { joinEvent(event.eventId, event.userId, event.request) }
            is LoadEvent -> viewModelScope.launch { loadEvent(event.eventId) }
            is PackagePaymentSummary -> viewModelScope.launch { packagePaymentSummary(event.request) }
            is RegisterPackage -> viewModelScope.launch { registerPackage(event.eventId, event.packageId, event.request) }
            is FetchLeaderboard -> viewModelScope.launch { fetchLeaderboard(event.eventId) }
            is UpdateStatus -> viewModelScope.launch { updateStatus(event.eventId, event.status) }
            is CountParticipants -> viewModelScope.launch { countParticipants(event.eventId) }
            is LoadLiveParticipants -> viewModelScope.launch { loadLiveParticipants(event.eventId) }
            is StartCountdown -> viewModelScope.launch { startCountdown(event.eventDate) }
            is PaymentSummary -> viewModelScope.launch { paymentSummary(event.request) }
            is CheckPaymentSummary -> viewModelScope.launch { checkPaymentSummary(event.request) }
            is RegisterEvent -> viewModelScope.launch { registerEvent(event.request) }
            is GetRegisteredDetail -> viewModelScope.launch { getRegisteredDetail(event.eventId) }
            is LoadSportTypes -> viewModelScope.launch { loadSportTypes() }
            else -> dispatch(event)
        }
    }


    // --- The race screens (app.race.ui): requests sent through dispatch, states read from updates ---

    @JvmField val repository: EventRepository = eventRepository
    /**
     * repository and session expose the constructor's dependencies as plain Java fields.
     */
    @JvmField val session: UserPrefs = sessionManager

    /**
     * Unlimited, so the states of requests sent in onCreate wait for the screen's collector, which
     * starts later. Each state goes to one collector.
     */
    private val updateChannel = Channel<UiState>(Channel.UNLIMITED)

    /** Written by EventCountdownTimer each second; IDLE until a countdown starts. */
    @JvmField val countdownState = MutableStateFlow<UiState>(UiState.IDLE)

    /** Every state for the details screens, the countdown ticks included. */
    val updates: Flow<UiState> = merge(updateChannel.receiveAsFlow(), countdownState.filter { it !== UiState.IDLE })

    /** The packages of the event last asked for with GetPackages. */
    @JvmField val premiumPackages = MutableStateFlow<List<PackagePremiumResponse>>(emptyList())
    /**
     * events and packagePremiums are further names for premiumPackages, so all three show the same
     * list.
     */
    val events: Flow<List<PackagePremiumResponse>> = premiumPackages

    /**
     * deliveries, modesOfPayment, registrationFields and eventsForSubmission each start empty and
     * hold the last successful list from their fetch; a failed fetch keeps the old list.
     */
    @JvmField val deliveries = MutableStateFlow<List<DeliveryResponse>>(emptyList())
    @JvmField val modesOfPayment = MutableStateFlow<List<ModeOfPaymentResponse>>(emptyList())
    @JvmField val registrationFields = MutableStateFlow<List<RegistrationFieldResponse>>(emptyList())
    @JvmField val eventsForSubmission = MutableStateFlow<List<UserEventResponse>>(emptyList())

    /** State of a run submission and its open events, for the submit screen. */
    @JvmField val mUiState = MutableStateFlow<UiState>(UiState.IDLE)

    /** The signed-in user's virtual races, every page, read once per collection. */
    val eventsState: Flow<List<EventResponse>> = flow { emit(userEvents("")) }

    /** The signed-in user's live races. */
    val liveEventsState: Flow<List<EventResponse>> = flow { emit(userEvents("Live")) }

    /**
     * Fetches pages of 6, starting at page 0, until a page comes back short. Worked example: 14
     * races arrive as 6, 6 and 2, so three calls are made and 14 are returned. Exactly 12 races
     * needs a third call that returns 0 to stop the loop. If a call throws, the error is parsed
     * and the races gathered so far are returned, so the caller never sees the exception.
     */
    private suspend fun userEvents(type: String): List<EventResponse> {
        val all = ArrayList<EventResponse>()
        try {
            var page = 0
            while (true) {
                // The user id is read from sessionManager again for every page.
                val races = eventRepository.apiService.getUserEvents(sessionManager.getUserId(), type, page, 6L)
                all.addAll(races)
                if (races.size < 6) break
                page++
            }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
        return all
    }

    /**
     * handleEvent, handle and the typed wrappers below all funnel into dispatch; the typed ones
     * only narrow what a caller may pass.
     */
    fun handleEvent(event: RaceEvent) = dispatch(event)

    fun loadEvent(event: GetEvent2) = dispatch(event)

    fun saveInterest(event: SaveEventInterested2) = dispatch(event)

    fun joinEvent(event: RegisterUser) = dispatch(event)

    fun submitRun(event: UploadRun) = dispatch(event)

    fun loadEventsForSubmission(event: EventsForSubmission) = dispatch(event)

    fun loadRegistrationFields(event: GetRegistrationFields) = dispatch(event)

    /**
     * Each request runs in its own coroutine; its answer is sent as the matching state. The
     * requests of the older onEvent are passed back to it.
     */
    fun dispatch(event: RaceEvent) {
        // Several cases reuse the onEvent handlers. GetPaymentSummary goes to
        // packagePaymentSummary, GetPaymentLiveSummary to paymentSummary,
        // GetPaymentLiveSummaryWithCode to checkPaymentSummary and UploadRun to uploadImage, so
        // their results come out on the older channels rather than on updateChannel. GetRaceEvents
        // loads the modes of payment.
        when (event) {
            is GetEvent2 -> viewModelScope.launch { fetchEvent(event.eventId) }
            is GetPackages -> viewModelScope.launch { fetchPackages(event.eventId) }
            is GetEventInterested2 -> viewModelScope.launch { fetchEventInterested(event.eventId) }
            is SaveEventInterested2 -> viewModelScope.launch { saveEventInterested(event.eventId, event.statusName) }
            is GetRegistrationCountdown2 -> viewModelScope.launch { fetchRegistrationCountdown(event.date) }
            is GetEventParticipants2 -> viewModelScope.launch { fetchEventParticipants(event.eventId) }
            is GetEventLiveParticipants2 -> viewModelScope.launch { fetchEventLiveParticipants(event.eventId) }
            is GetParticipantCount2 -> viewModelScope.launch { fetchParticipantCount(event.eventId) }
            is GetRegisteredDetails2 -> viewModelScope.launch { fetchRegisteredDetails(event.eventId) }
            is GetDelivery -> viewModelScope.launch { fetchDeliveries() }
            is GetRaceEvents -> viewModelScope.launch { fetchModesOfPayment() }
            is GetRegistrationFields -> viewModelScope.launch { fetchRegistrationFields(event.id, event.linkedType) }
            is GetPaymentSummary -> viewModelScope.launch { packagePaymentSummary(event.paymentSummaryRequest) }
            is GetPaymentLiveSummary -> viewModelScope.launch { paymentSummary(event.paymentSummaryRequest) }
            is GetPaymentLiveSummaryWithCode -> viewModelScope.launch { checkPaymentSummary(event.paymentSummaryRequest) }
            is RegisterPackageUser -> viewModelScope.launch { registerPackageUser(event.userId, event.eventId, event.packageRegistrationRequest) }
            is RegisterUser -> viewModelScope.launch { joinEvent(event.eventId, event.userId, event.joinEventRequest) }
            is SaveRegisterEvent -> viewModelScope.launch { registerEvent(event.registerEventRequest) }
            is EventsForSubmission -> viewModelScope.launch { fetchEventsForSubmission(event.userId) }
            is UploadRun -> viewModelScope.launch { uploadImage(event.photoPart, event.detail) }
            else -> onEvent(event)
        }
    }

    /**
     * Writes loadedEvent before sending, so eventDetails and progress see the event even when
     * nobody collects updates. updateChannel is unlimited, so the send does not wait for a
     * collector.
     */
    suspend fun fetchEvent(id: Long) {
        try {
            val response = eventRepository.apiService.getEvent(id)
            loadedEvent.value = response
            updateChannel.send(GetEvent().also { it.eventResponse = response })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * The packages reach screens only through premiumPackages and its aliases, not through
     * updates.
     */
    suspend fun fetchPackages(id: Long) {
        try {
            val packages = eventRepository.apiService.getPackages(id)
            premiumPackages.update { packages }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Sent as GetEventInterested on updateChannel. A failure sends nothing, so a collector waiting
     * for this state gets none.
     */
    suspend fun fetchEventInterested(id: Long) {
        try {
            val response = eventRepository.apiService.getEventInterested(id)
            updateChannel.send(GetEventInterested().also { it.genericResponse = response })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /** statusName is "JOINED" (interested) or "VOIDED" (no longer interested). */
    suspend fun saveEventInterested(eventId: Long, statusName: String) {
        try {
            // saveInterest and saveRace both lead here; the answer goes out as
            // SaveEventInterested.
            val response = eventRepository.apiService.saveEventInterested(eventId, statusName)
            updateChannel.send(SaveEventInterested().also { it.genericResponse = response })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Like startCountdown, from the server's clock: a deadline still ahead starts the timer, one
     * passed shows zeros with registration closed.
     */
    suspend fun fetchRegistrationCountdown(date: Date) {
        try {
            val serverTime = eventRepository.apiService.getServerTime()
            val now = dateConverterManager.toDate("yyyy-MM-dd HH:mm:ss", serverTime).time
            val remaining = date.time - now
            if (remaining > 0L) {
                EventCountdownTimer(remaining, this).start()
            } else {
                // Published on countdownState rather than updateChannel, so it reaches updates
                // through the non-IDLE filter and, as a StateFlow value, is still current for a
                // collector that arrives later.
                countdownState.update { GetRegistrationCountdown("00", "00", "00", "00", false) }
            }
        } catch (e: Exception) {
            // Unlike in startCountdown, failures here are passed to parseError.
            errorManager.parseError(e)
        }
    }

    /**
     * Reads getLeaderboard with the same fixed arguments as fetchLeaderboard and sends the list as
     * GetEventParticipants.
     */
    suspend fun fetchEventParticipants(id: Long) {
        try {
            val participants = eventRepository.apiService.getLeaderboard(id, 0L, 7L, "createdDate,desc", "")
            updateChannel.send(GetEventParticipants().also { it.userProfileList = participants })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Reads getLiveRanking with the same fixed arguments as fetchLiveRanking and sends the list as
     * GetEventLiveParticipants.
     */
    suspend fun fetchEventLiveParticipants(id: Long) {
        try {
            val participants = eventRepository.apiService.getLiveRanking(id, 0L, 7L, "createdDate,desc", "")
            updateChannel.send(GetEventLiveParticipants().also { it.userProfileList = participants })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    suspend fun fetchParticipantCount(id: Long) {
        try {
            val count = eventRepository.apiService.countParticipants(id)
            updateChannel.send(GetParticipantCount().also { it.participantCountResponse = count })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Same call as getRegisteredDetail, but errors are parsed and the answer goes to updateChannel
     * as GetRegisteredDetails.
     */
    suspend fun fetchRegisteredDetails(id: Long) {
        try {
            val details = eventRepository.apiService.getRegisteredDetail(id)
            updateChannel.send(GetRegisteredDetails().also { it.registeredDetails = details })
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    suspend fun fetchDeliveries() {
        try {
            val list = eventRepository.apiService.getDeliveries()
            deliveries.update { list }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Reached from dispatch's GetRaceEvents; read through modesOfPayment and paymentModeFlow.
     */
    suspend fun fetchModesOfPayment() {
        try {
            val list = eventRepository.apiService.getModesOfPayment()
            modesOfPayment.update { list }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /** The fields of an event ("Event", its id) or of a package ("Package", its id). */
    suspend fun fetchRegistrationFields(id: Long, linkedType: String) {
        try {
            val fields = eventRepository.apiService.getRegistrationFields(id, linkedType)
            registrationFields.update { fields }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Publishes one list three ways: eventsForSubmission, mUiState as GetEventsForSubmission, and
     * updateChannel as EventsForSubmissionLoaded. The two state flows are written first, so they
     * hold the list even if no one collects updates.
     */
    suspend fun fetchEventsForSubmission(userId: Long) {
        try {
            val list = eventRepository.apiService.getEventsForSubmission(userId)
            eventsForSubmission.update { list }
            mUiState.update { GetEventsForSubmission(list) }
            updateChannel.send(EventsForSubmissionLoaded(list))
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    suspend fun registerPackageUser(userId: Long, eventId: Long, request: PackageRegistrationRequest) {
        // Takes packageId from the request and passes eventId, packageId and the request to
        // registerPackage.
        registerPackage(eventId, request.packageId, request)
    }

    // --- Names the registration and submission screens read the same flows by ---

    /** The packages of the event, as the package step reads them. */
    val packagePremiums: MutableStateFlow<List<PackagePremiumResponse>> get() = premiumPackages

    /**
     * The payment summary recomputed with a discount code (GetPaymentLiveSummaryWithCode), as the
     * package payment screen shows it on its summary sheet.
     */
    val modeOfPaymentState: Flow<ApiResponse> get() = summaryFlow

    /** The modes of payment again; a StateFlow, so a collector that drops them takes nothing from others. */
    val paymentModeFlow: Flow<List<ModeOfPaymentResponse>> get() = modesOfPayment

    /** Loading, answer or error of a package registration. */
    val packagePremiumState: Flow<ApiResponse> get() = packageFlow

    /** Loading, answer or error of a run submission. */
    val messages: Flow<ApiResponse> get() = eventFlow

    suspend fun joinRace(userId: Long, eventId: Long, request: JoinEventRequest) {
        // Reorders the ids for joinEvent, which takes eventId before userId.
        joinEvent(eventId, userId, request)
    }

    suspend fun registerForRace(photoPart: MultipartBody.Part, detail: RequestBody) {
        // The progress appears on eventChannel. messages, opened and eventFlow are one channel, so
        // a value taken by one collector is not seen by the others.
        uploadImage(photoPart, detail)
    }

    // --- The badge detail screen: the loaded event kept for each of its collectors ---

    /** The event last loaded with GetEvent2; null until then. */
    @JvmField val loadedEvent = MutableStateFlow<EventResponse?>(null)

    /** The loaded event as the Kotlin screen reads it. */
    val eventDetails: Flow<GetEventDetailSuccess> = loadedEvent.filterNotNull().map { GetEventDetailSuccess(it) }

    /** The loaded event as the screen's Java handler reads it. */
    val progress: Flow<UiState> = loadedEvent.filterNotNull().map { event -> GetEvent().also { it.eventResponse = event } }

    /** Loading and answers of the older requests, for the loading dialog. */
    val opened: Flow<ApiResponse> get() = eventFlow

    /**
     * One more entry into dispatch.
     */
    fun handle(event: RaceEvent) = dispatch(event)

    companion object {
        // The suspend frames of app.race.ui resume through these: each hands back the value its
        // frame was resumed with.

        @JvmStatic fun fetchEvent(model: EventViewModel, id: Long, frame: GetEventContinuation): Any? = frame.result

        @JvmStatic fun fetchPackages(model: EventViewModel, id: Long, frame: GetPackagesContinuation): Any? = frame.result

        @JvmStatic fun fetchEventInterested(model: EventViewModel, request: GetEventInterested2?, frame: GetEventInterestedContinuation): Any? = frame.result

        @JvmStatic fun fetchEventLiveParticipants(model: EventViewModel, request: GetEventLiveParticipants2?, frame: GetEventLiveParticipantsContinuation): Any? = frame.result

        @JvmStatic fun fetchEventParticipants(model: EventViewModel, request: GetEventParticipants2?, frame: GetEventParticipantsContinuation): Any? = frame.result

        @JvmStatic fun fetchParticipantCount(id: Long, model: EventViewModel, request: GetParticipantCount2?, frame: GetParticipantCountContinuation): Any? = frame.result

        @JvmStatic fun fetchRegistrationCountdown(model: EventViewModel, date: Date?, frame: GetRegistrationCountdownContinuation): Any? = frame.result

        @JvmStatic fun loadParticipants(id: Long, model: EventViewModel, request: Any?, frame: ParticipantsContinuation): Any? = frame.result

        @JvmStatic fun uploadRun(model: EventViewModel, photoPart: MultipartBody.Part?, detail: RequestBody?, frame: UploadContinuation): Any? = frame.result

        @JvmStatic fun joinEvent(model: EventViewModel, frame: EventJoinContinuation): Any? = frame.result

        @JvmStatic fun loadEventStatus(model: EventViewModel, id: Long, frame: EventViewModelFContinuation): Any? = frame.result

        @JvmStatic fun loadEventPackages(model: EventViewModel, id: Long, frame: EventViewModelGContinuation): Any? = frame.result

        @JvmStatic fun loadEventData(model: EventViewModel, id: Long, frame: EventViewModelDContinuation): Any? = frame.result

        // The two loadEvent overloads differ only in the type of frame, which picks the overload
        // at compile time.
        @JvmStatic fun loadEvent(model: EventViewModel, id: Long, frame: EventLoadContinuation): Any? = frame.result

        @JvmStatic fun loadEvent(model: EventViewModel, id: Long, frame: EventResponseContinuation): Any? = frame.result

        @JvmStatic fun loadRaceResult(model: EventViewModel, from: Long, to: Long, request: Any?, frame: RaceResultContinuation): Any? = frame.result

        @JvmStatic fun loadRaceStats(model: EventViewModel, from: Long, to: Long, request: Any?, frame: RaceStatsContinuation): Any? = frame.result

        @JvmStatic fun loadRegistration(model: EventViewModel, request: Any?, frame: RegistrationContinuation): Any? = frame.result

        @JvmStatic fun loadEventCategories(model: EventViewModel, id: Long, request: Any?, categoryId: Long, frame: EventCategoryContinuation): Any? = frame.result
    }

    // y2: members for the race continuations (app.race.ui) and the live registration

    /** Forgets the race last loaded; a registered race also drops the details shown for it. */
    fun deleteRace(isRegistered: Boolean) {
        // eventDetails and progress filter out null, so their collectors get nothing new here and
        // keep the last event they had; the next GetEvent2 fills loadedEvent again.
        loadedEvent.value = null
        // Resets uiState to its starting empty Races list, which replaces whatever detail, status
        // or countdown state it held.
        if (isRegistered) {
            uiState.update { RaceUiState.Races(emptyList()) }
        }
    }

    /**
     * loadRace, refreshRace, updateRace and the fetch wrappers below only unpack or forward to the
     * private handlers, so their results land where those handlers send them.
     */
    suspend fun loadRace(request: SearchRaces) {
        searchRaces(request.categoryId, request.keyword, request.size)
    }

    suspend fun refreshRace(request: RefreshRaces) {
        refreshRaces(request.counterDown)
    }

    /** Saves the status of the event for the signed-in user through the given view model. */
    suspend fun saveRace(eventId: Long, model: EventViewModel, statusName: String) {
        // Calls saveEventInterested on the model passed in rather than on this one, so the
        // SaveEventInterested state goes to that model's updateChannel.
        model.saveEventInterested(eventId, statusName)
    }

    suspend fun updateRace(request: UpdateStatus) {
        updateStatus(request.eventId, request.status)
    }

    suspend fun fetchEventDetails(eventId: Long) {
        fetchEvent(eventId)
    }

    suspend fun fetchPaymentSummary(request: PaymentSummaryRequest) {
        paymentSummary(request)
    }

    suspend fun fetchRaceDetail(eventId: Long) {
        // Goes through loadEvent, so the result appears in uiState, not loadedEvent;
        // fetchEventDetails is the wrapper that fills loadedEvent.
        loadEvent(eventId)
    }

    suspend fun fetchRaceInfo(eventId: Long) {
        // The join status lands in uiState as JoinStatus.
        checkJoinStatus(eventId)
    }

    suspend fun fetchRaceResults(eventId: Long) {
        fetchResults(eventId, "")
    }

    suspend fun fetchRaceSchedule(date: Date) {
        // Uses startCountdown and its uiState countdown, not fetchRegistrationCountdown and
        // countdownState.
        startCountdown(date)
    }

    /** The first page of the user's races of the given type, size races at most. */
    suspend fun fetchEventStatus(userId: Long, eventType: String, size: Long) {
        try {
            // Unlike userEvents, takes userId from the caller and makes a single call, replacing
            // racesState with its result.
            val races = eventRepository.apiService.getUserEvents(userId, eventType, 0, size)
            racesState.update { races }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }

    /**
     * Same as refreshRaces but without the follow-up live participants call.
     */
    suspend fun fetchRaces() {
        try {
            val races = eventRepository.apiService.getRaces()
            racesState.update { races }
        } catch (e: Exception) {
            errorManager.parseError(e)
        }
    }
}
