/*
 * Passes updates to a SubmitDetailsUpdate for this activity through collectLatest, so a newer
 * update cancels handling of the previous one.
 */
package app.race.ui

import com.app.pinoyfitness.feature.dashboard.race.SubmitDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubmitDetailsActivity.collectSubmitDetailsResult() {
    viewModel.updates.collectLatest(
        SubmitDetailsUpdate(
            activity = this
        )
    )
}
