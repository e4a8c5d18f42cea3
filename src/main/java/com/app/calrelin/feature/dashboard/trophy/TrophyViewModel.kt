package com.app.calrelin.feature.dashboard.trophy

import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.ui.ApiResponse
import app.ui.DataResponse
import app.ui.ErrorResponseParser
import app.ui.FlagResponse
import app.ui.MessageResponse
import app.ui.UserPrefs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.data.trophy.YearResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.paging.cachedIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.event.TrophyEvent
import app.state.TrophyUiState
import app.repository.TrophyRepository
import app.trophy.CreateTrophy
import app.trophy.DeletePhotoTrophy
import app.trophy.DeleteTrophy
import app.trophy.GetTrophies
import app.trophy.GetTrophy
import app.trophy.GetTrophyStat
import app.trophy.GetTrophyYears
import app.trophy.SavePhotoTrophy
import app.trophy.SetTrophiesParameter
import app.trophy.ThumbnailPhotoTrophy
import app.trophy.UpdateTrophy

/**
 * Screen-facing ViewModel for trophies. Requests run in viewModelScope, so they are cancelled when
 * the ViewModel is cleared. Failures are caught per call and never propagate to the caller.
 */
class TrophyViewModel(
  val trophyRepository: TrophyRepository,
  private val errorManager: ErrorResponseParser,
  sessionManager: UserPrefs
) : ViewModel() {

  /**
   * Channel rendezvous: each send suspends until the collector takes the value, so loading flags
   * and results arrive in send order, and each one reaches only one collector.
   */
  private val events = Channel<ApiResponse>()
  val eventFlow = events.receiveAsFlow()

  val genericEvents = Channel<ApiResponse>()
  val genericEventFlow = genericEvents.receiveAsFlow()

  val trophies = MutableStateFlow<List<TrophyResponse>?>(null)
  /**
   * A SharedFlow with no replay: an emission made before anything collects is dropped, and new
   * collectors do not get the last value.
   */
  val years = MutableSharedFlow<List<String?>?>()
  val eventStats = MutableSharedFlow<EventStatsResponse?>()
  val selectedEventId = MutableStateFlow<Long?>(0L)
  /**
   * The default year holds until a SetTrophiesParameter event replaces it.
   */
  val selectedYear = MutableStateFlow<String?>("2024")
  val uiState = MutableStateFlow(TrophyUiState.Default)

  /** The page stream of the list the last SetTrophiesParameter asked for. */
  private var pagedTrophies: Job? = null

  suspend fun submitTrophy(trophy: TrophyResponse) {
    // The busy flag is sent before the request and cleared on both paths, so a spinner shown for
    // this call always gets turned off.
    events.send(FlagResponse(true))
    try {
      val response = trophyRepository.postTrophy(trophy)
      events.send(DataResponse(response))
      events.send(FlagResponse(false))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      events.send(MessageResponse(response.message))
      events.send(FlagResponse(false))
    }
  }

  suspend fun loadTrophy(id: Long) {
    events.send(FlagResponse(true))
    try {
      val response = trophyRepository.loadTrophy(id)
      events.send(DataResponse(response))
      events.send(FlagResponse(false))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      events.send(MessageResponse(response.message))
      events.send(FlagResponse(false))
    }
  }

  /**
   * Results go to genericEvents, not events, and no busy flags are sent around this call.
   */
  suspend fun deleteTrophyEntry(id: Long, entryId: Long) {
    try {
      val response = trophyRepository.deleteTrophyEntry(id, entryId)
      genericEvents.send(DataResponse(response))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      genericEvents.send(MessageResponse(response.message))
    }
  }

  suspend fun loadTrophies(id: Long, year: String?) {
    try {
      val response = trophyRepository.getTrophies(id, year)
      trophies.emit(response)
    } catch (e: Exception) {
      // The parsed error is discarded, so on failure trophies keeps its previous value and the
      // screen gets no message.
      errorManager.parseError(e)
    }
  }

  suspend fun refreshTrophy(id: Long) {
    events.send(FlagResponse(true))
    try {
      val response = trophyRepository.refreshTrophy(id)
      events.send(DataResponse(response))
      events.send(FlagResponse(false))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      events.send(MessageResponse(response.message))
      events.send(FlagResponse(false))
    }
  }

  suspend fun loadEventStats(id: Long, year: String?) {
    try {
      val response = trophyRepository.loadEventStats(id, year)
      eventStats.emit(response)
    } catch (e: Exception) {
      errorManager.parseError(e)
    }
  }

  suspend fun loadYears(id: Long) {
    try {
      val response = trophyRepository.loadTrophyYears(id)
      // Keeps only each entry's year; null years stay in the list.
      val data = response.map(YearResponse::year)
      years.emit(data)
    } catch (e: Exception) {
      errorManager.parseError(e)
    }
  }

  suspend fun uploadTrophy(id: Long, photo: MultipartBody.Part, trophy: RequestBody) {
    try {
      val response = trophyRepository.saveTrophy(id, photo, trophy)
      genericEvents.send(DataResponse(response))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      genericEvents.send(MessageResponse(response.message))
    }
  }

  suspend fun claimTrophy(id: Long, entryId: Long) {
    try {
      val response = trophyRepository.thumbnailTrophy(id, entryId)
      genericEvents.send(DataResponse(response))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      genericEvents.send(MessageResponse(response.message))
    }
  }

  suspend fun updateTrophy(trophy: TrophyResponse) {
    events.send(FlagResponse(true))
    try {
      val response = trophyRepository.updateTrophy(trophy)
      events.send(DataResponse(response))
      events.send(FlagResponse(false))
    } catch (e: Exception) {
      val response = errorManager.parseError(e)
      events.send(MessageResponse(response.message))
      events.send(FlagResponse(false))
    }
  }

  fun handleEvent(event: TrophyEvent) {
    when (event) {
      is CreateTrophy -> {
        viewModelScope.launch { submitTrophy(event.trophy) }
      }

      is UpdateTrophy -> {
        viewModelScope.launch { updateTrophy(event.trophy) }
      }

      is DeleteTrophy -> {
        // refreshTrophy asks the repository to delete the trophy.
        viewModelScope.launch { refreshTrophy(event.id) }
      }

      is GetTrophies -> {
        viewModelScope.launch { loadTrophies(event.userId, event.year) }
      }

      is SetTrophiesParameter -> {
        // Both selections are stored before the load.
        selectedEventId.value = event.userId
        selectedYear.value = event.year
        viewModelScope.launch { loadTrophies(event.userId, event.year) }
        // The My Trophy list shows the page stream of the same selection in uiState.
        pagedTrophies?.cancel()
        pagedTrophies = viewModelScope.launch {
          trophyRepository.pagedTrophyFlow(event.userId, event.year).cachedIn(viewModelScope).collect { uiState.value = it }
        }
      }

      is GetTrophy -> {
        viewModelScope.launch { loadTrophy(event.id) }
      }

      is SavePhotoTrophy -> {
        viewModelScope.launch { uploadTrophy(event.userId, event.image, event.detail) }
      }

      is DeletePhotoTrophy -> {
        // The event's id (the photo's) is passed to the repository as the entry id.
        viewModelScope.launch { deleteTrophyEntry(event.userId, event.id) }
      }

      is ThumbnailPhotoTrophy -> {
        viewModelScope.launch { claimTrophy(event.userId, event.id) }
      }

      is GetTrophyYears -> {
        viewModelScope.launch { loadYears(event.userId) }
      }

      is GetTrophyStat -> {
        viewModelScope.launch { loadEventStats(event.userId, event.year) }
      }
    }
  }

  fun onAction(event: TrophyEvent) = handleEvent(event)

  /**
   * The suspend calls started from Java with a continuation of their own.
   */
  companion object {
    @JvmStatic
    fun claimTrophy(viewModel: TrophyViewModel, id: Long, entryId: Long, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.claimTrophy(id, entryId) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun deleteTrophyEntry(viewModel: TrophyViewModel, id: Long, entryId: Long, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.deleteTrophyEntry(id, entryId) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun loadEventStats(viewModel: TrophyViewModel, id: Long, year: String?, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.loadEventStats(id, year) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun loadTrophies(viewModel: TrophyViewModel, id: Long, year: String?, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.loadTrophies(id, year) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun loadTrophy(viewModel: TrophyViewModel, id: Long, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.loadTrophy(id) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun loadYears(viewModel: TrophyViewModel, id: Long, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.loadYears(id) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun refreshTrophy(viewModel: TrophyViewModel, id: Long, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.refreshTrophy(id) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun submitTrophy(viewModel: TrophyViewModel, trophy: TrophyResponse, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.submitTrophy(trophy) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun updateTrophy(viewModel: TrophyViewModel, trophy: TrophyResponse, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.updateTrophy(trophy) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun uploadTrophy(viewModel: TrophyViewModel, id: Long, photo: MultipartBody.Part, trophy: RequestBody, continuation: Continuation<Unit>): Any? =
      suspend { viewModel.uploadTrophy(id, photo, trophy) }.startCoroutineUninterceptedOrReturn(continuation)
  }

  // y8: members for the trophies
  /** The name the profile screen sends its trophy events by. */
  fun onEvent(event: TrophyEvent) = handleEvent(event)
}
