/*
 * Calls EventViewModel.fetchEventStatus with the args' userId and eventType plus 100L.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun pollEventStatus(
    viewModel: EventViewModel,
    args: EventPollArgs,
) = viewModel.fetchEventStatus(
    args.userId,
    args.eventType,
    100L,
)
