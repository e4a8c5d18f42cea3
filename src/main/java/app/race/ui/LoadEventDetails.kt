/*
 * Passes the args' eventId to EventViewModel.fetchEventDetails, returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun loadEventDetails(
    viewModel: EventViewModel,
    args: EventIdArgs,
) = viewModel.fetchEventDetails(args.eventId)
