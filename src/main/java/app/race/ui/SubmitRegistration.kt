/*
 * Forwards the args' photoPart and detail to EventViewModel.registerForRace, returning its result.
 */
package app.race.ui

import com.app.calrelin.feature.dashboard.race.EventViewModel

suspend fun submitRegistration(
    viewModel: EventViewModel,
    args: RegistrationArgs,
) = viewModel.registerForRace(
    args.photoPart,
    args.detail,
)
