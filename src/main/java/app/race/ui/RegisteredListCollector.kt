package app.race.ui

import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisteredDetailsActivity.collectRegisteredList() {
    // collectLatest cancels handling of an event when a newer one arrives.
    viewModel.events.collectLatest(PackageDescriptionCollector(this))
}
