/*
 * Passes the args' eventId to EventViewModel.fetchRaceInfo, returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadRaceInfo(
    viewModel: EventViewModel,
    args: StatusArgs,
) = viewModel.fetchRaceInfo(args.eventId)
