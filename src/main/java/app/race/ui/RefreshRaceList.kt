/*
 * Suspends while EventViewModel.fetchRaces runs, returning whatever that call gives back.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun refreshRaceList(
    viewModel: EventViewModel,
) = viewModel.fetchRaces()
