/*
 * Passes the holder's date, not an id, to EventViewModel.fetchRaceSchedule.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadRaceSchedule(
    viewModel: EventViewModel,
    args: EventIdHolder,
) = viewModel.fetchRaceSchedule(args.date)
