package app.race.ui

import com.app.calrelin.feature.dashboard.race.RegisteredDetailsActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RegisteredDetailsActivity.collectRegisteredCount() {
    // A newer update cancels any handler still running for the previous one.
    viewModel.updates.collectLatest(RegisteredDetailsStateCollector(this))
}
