/*
 * Runs PackagePremiumCollector each time the activity reaches STARTED and cancels it when the
 * activity drops below STARTED.
 */
package app.race.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity

suspend fun PackagePaymentActivity.PackagePremiumLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        PackagePremiumCollector()
    }
}
