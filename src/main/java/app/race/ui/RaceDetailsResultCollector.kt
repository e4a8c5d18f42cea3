package app.race.ui

import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RaceDetailsActivity.collectRaceDetailsResult() {
    // collectLatest drops work on a stale update once a newer one is emitted.
    eventViewModel.updates.collectLatest(
        RaceDetailsUpdate(
            activity = this
        )
    )
}
