/*
 * Feeds each package-premium state value to a PaymentStateCollector built with this activity and
 * 0.
 */
package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity

suspend fun PackagePaymentActivity.PackagePremiumCollector() {
    viewModel.packagePremiumState.collect(PaymentStateCollector(this, 0))
}
