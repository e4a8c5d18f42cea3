package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active and fills the package spinner from each list of packages; a
 * newer list cancels the handler still running for an older one.
 */
suspend fun PackagePaymentActivity.PackagePaymentStateCollector() {
    viewModel.events.collectLatest { runStep(PremiumPackageSpinnerSuspend(this, null), it) }
}
