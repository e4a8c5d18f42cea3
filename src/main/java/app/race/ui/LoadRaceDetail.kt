/*
 * Passes the args' eventId to EventViewModel.fetchRaceDetail, returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadRaceDetail(
    viewModel: EventViewModel,
    args: EventArgs,
) = viewModel.fetchRaceDetail(args.eventId)
