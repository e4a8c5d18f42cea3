package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active; each answer to the payment summary request goes to the
 * payment state collector (kind 1: the summary sheet).
 */
suspend fun PackagePaymentActivity.PackagePaymentCollector() {
    viewModel.paymentFlow.collect(PaymentStateCollector(this, 1))
}
