/*
 * Runs the activity's gateway finish step on the IO dispatcher and suspends until it returns.
 */
package app.race.coroutines

import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaymentGatewayViewActivity.PaymentGatewayLoader() {
    withContext(Dispatchers.IO) {
        PaymentGatewayFinishSuspend()
    }
}
