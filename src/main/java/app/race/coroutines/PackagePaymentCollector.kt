package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active; a newer payment value cancels the handler still running for
 * the previous one.
 */
suspend fun PackagePaymentActivity.PackagePaymentCollector() {
    viewModel.paymentFlow.collectLatest {}
}
