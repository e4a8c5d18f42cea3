/*
 * Feeds each mode-of-payment state value to a PaymentStateCollector built with this activity and
 * 1.
 */
package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity

suspend fun PackagePaymentActivity.ModePaymentCollector() {
    viewModel.modeOfPaymentState.collect(
        PaymentStateCollector(
            this,
            1
        )
    )
}
