package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active and discards each event; a newer event cancels the handler
 * still running for an older one.
 */
suspend fun PackagePaymentActivity.PackagePaymentStateCollector() {
    viewModel.events.collectLatest {}
}
