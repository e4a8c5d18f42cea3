package app.race.ui

import com.app.calrelin.feature.dashboard.race.RaceDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RaceDetailsActivity.collectRaceDetailsEvents() {
    // Events are handled with collectLatest, so a slow handler is cancelled by the next event.
    eventViewModel.events.collectLatest(
        RaceDescriptionCoroutine(
            activity = this
        )
    )
}
