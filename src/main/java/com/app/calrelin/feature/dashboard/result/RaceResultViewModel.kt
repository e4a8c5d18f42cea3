/*
 * Holds a race results screen's state as flows and turns screen actions into work on that state.
 * handleEvent maps each action type to a coroutine in viewModelScope that hands this view model to
 * an action-specific runner. The suspend methods fetch categories, divisions and claim status
 * through the repository's api and write the replies into the state flows. Two paged result
 * streams come from one provider factory and differ only in the integer it gets.
 */
package com.app.calrelin.feature.dashboard.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.app.calrelin.data.result.RaceCategoryResponse
import app.ui.ErrorResponseParser
import app.ui.UserPrefs
import app.analytics.UiAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.race.CheckClaimedAction
import app.race.FilterOptionsCoroutine
import app.race.GetRaceCategoriesAction
import app.race.LoadRaceResultCoroutine
import app.race.LoadRaceResultsCoroutine
import app.race.RaceResultFilterByCollector
import app.race.RaceResultProviderFactory
import app.race.RaceResultSearchCollector
import app.race.SelectCategoryCoroutine
import app.race.UpdateFilterByAction
import app.race.UpdateRaceCategoryAction
import app.race.UpdateSearchAction
import app.race.UpdateSortByAction
import repository.ReviewRepository

class RaceResultViewModel(
    raceResultRepository: ReviewRepository,
    errorManager: ErrorResponseParser,
    sessionManager: UserPrefs
) : ViewModel() {
    val repository = raceResultRepository
    val searchQuery = MutableStateFlow("")

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that returns, for example
     * after a configuration change, reuses them until the view model is cleared. The factory gets
     * 1 here and 0 for resultsByDivision.
     */
    val resultsByCategory = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = RaceResultProviderFactory(this, 1)).flow.cachedIn(viewModelScope)
    val resultsByDivision = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = RaceResultProviderFactory(this, 0)).flow.cachedIn(viewModelScope)
    val categories = MutableStateFlow<List<RaceCategoryResponse>>(ArrayList())
    val divisionNames = MutableStateFlow<List<String>>(ArrayList())
    val selectedCategory = MutableStateFlow(RaceCategoryResponse())

    val categoryFilter = MutableStateFlow("Overall")
    val divisionFilter = MutableStateFlow("All")
    val athleteSearch = MutableStateFlow("")
    val filteredDivisions = MutableStateFlow<List<String>>(ArrayList())
    /**
     * Starts as "loading" and becomes "true" or "false" once a claim check ends ("false" when it
     * fails), so it never returns to "loading" afterwards.
     */
    val loadState = MutableStateFlow("loading")

    /**
     * Concurrent calls race on loadState, and the last one to finish sets its value.
     */
    suspend fun checkClaim(categoryId: Long, raceId: Long, bibNumber: String) {
        try {
            val response = repository.api.checkClaim(categoryId, raceId, bibNumber)
            loadState.value = if (response.claimed) "true" else "false"
        } catch (e: Exception) {
            // A failed check leaves the claim open instead of loading for good.
            loadState.value = "false"
        }
    }

    suspend fun loadDivisions(categoryId: Long) {
        try {
            val divisions = repository.api.getRaceDivisions(categoryId)
            divisionNames.value = divisions.map { it.name }
            // The match ignores case and checks only the start, so "division A" copies the list.
            // "Overall" leaves filteredDivisions as it was, which is empty at first.
            if (categoryFilter.value.startsWith("Division", ignoreCase = true)) {
                filteredDivisions.value = divisionNames.value
            }
        } catch (e: Exception) {
            // Failures are ignored; the lists keep their last values.
        }
    }

    suspend fun loadCategories(raceId: Long) {
        try {
            val response = repository.api.getRaceCategories(raceId)
            // An empty reply empties the list, so a race with no categories offers none.
            categories.value = response
        } catch (e: Exception) {
            // Failures are ignored; the list keeps its last value.
        }
    }

    /**
     * Each branch starts its own coroutine, so actions sent in a row can run at once and finish in
     * any order.
     */
    fun handleEvent(event: UiAction) {
        when (event) {
            is GetRaceCategoriesAction -> {
                viewModelScope.launch {
                    LoadRaceResultCoroutine(this@RaceResultViewModel, event)()
                }
            }
            is UpdateRaceCategoryAction -> {
                viewModelScope.launch {
                    SelectCategoryCoroutine(this@RaceResultViewModel, event)()
                }
            }
            is UpdateSortByAction -> {
                viewModelScope.launch {
                    FilterOptionsCoroutine(this@RaceResultViewModel, event)()
                }
            }
            is UpdateFilterByAction -> {
                viewModelScope.launch {
                    // This collector runs by a direct invokeSuspend call inside the launched
                    // coroutine, with null as its third argument, rather than through invoke like
                    // the branches above.
                    RaceResultFilterByCollector(this@RaceResultViewModel, event, null).invokeSuspend(Unit)
                }
            }
            is UpdateSearchAction -> {
                viewModelScope.launch {
                    RaceResultSearchCollector(this@RaceResultViewModel, event, null).invokeSuspend(Unit)
                }
            }
            is results.RaceResultQuery -> {
                // A query is rewritten as an UpdateSearchAction with the same text and sent back
                // through handleEvent, so both take one search path.
                handleEvent(UpdateSearchAction().apply { search = event.query })
            }
            is CheckClaimedAction -> {
                viewModelScope.launch {
                    LoadRaceResultsCoroutine(this@RaceResultViewModel, event)()
                }
            }
            else -> Unit
        }
    }

    /**
     * The suspend calls started from Java with a continuation of their own.
     */
    companion object {
        /**
         * A null bib number becomes an empty string. The result is the suspension marker, in which
         * case the continuation resumes later, or Unit if the call ended without suspending.
         */
        @JvmStatic
        fun checkClaim(viewModel: RaceResultViewModel, categoryId: Long, raceId: Long, bibNumber: String?, continuation: Continuation<Unit>): Any? =
            suspend { viewModel.checkClaim(categoryId, raceId, bibNumber ?: "") }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun loadCategories(viewModel: RaceResultViewModel, raceId: Long, continuation: Continuation<Unit>): Any? =
            suspend { viewModel.loadCategories(raceId) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun loadDivisions(viewModel: RaceResultViewModel, categoryId: Long, continuation: Continuation<Unit>): Any? =
            suspend { viewModel.loadDivisions(categoryId) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
