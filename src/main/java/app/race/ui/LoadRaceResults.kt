/*
 * Passes the args' eventId to EventViewModel.fetchRaceResults, returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadRaceResults(
    viewModel: EventViewModel,
    args: AmountArgs,
) = viewModel.fetchRaceResults(args.eventId)
