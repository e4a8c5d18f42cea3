/*
 * Forwards the args' userId, eventId and joinEventRequest to EventViewModel.joinRace, in that
 * order.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun submitPayment(
    viewModel: EventViewModel,
    args: ResultArgs,
) = viewModel.joinRace(
    args.userId,
    args.eventId,
    args.joinEventRequest,
)
