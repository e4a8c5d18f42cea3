package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends while the flow is active and fills the mode spinner; a newer list of payment modes
 * cancels the handler still running for the previous one.
 */
suspend fun PackagePaymentActivity.PackagePaymentEventCollector() {
    viewModel.paymentModeFlow.collectLatest { runStep(PaymentModeSpinnerSuspend(this, null), it) }
}
