/*
 * Wraps each step of the registration, package payment and payment page screens as an object
 * implementing a suspend function of CoroutineScope, so a screen can pass it where such a block is
 * expected; invoke calls the activity's matching step. profileState exposes the view model's
 * profile flow under that name. PaymentGatewayFinishSuspend hands its continuation to the step
 * object of the same name: COROUTINE_SUSPENDED suspends the caller until that continuation
 * resumes, and any other return value is the result at once. runStep passes a null continuation,
 * so its step must finish without suspending.
 */
package app.race.coroutines

import app.profileupdate.coroutines.ProfileResult
import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel
import com.app.pinoyfitness.feature.dashboard.race.registration.PackagePaymentActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.PaymentGatewayViewActivity
import com.app.pinoyfitness.feature.dashboard.race.registration.RaceRegistrationActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The blocks the registration, package payment and payment page screens hand to their lifecycle
 * scopes in onCreate, each running the collection of the same name.
 */

/** The loaded profile or address, as the registration form's prefill reads it. */
internal val ProfileUpdateViewModel.profileState: StateFlow<ProfileResult> get() = profile

/**
 * The registration screen's first block, and the only one whose step name, DEFAULT_VALUE, differs
 * from its class name.
 */
class RaceRegistrationFlowCollector(
    @JvmField val activity: RaceRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke returns only when the activity's step returns, so the coroutine running this block
     * stays busy for the whole step.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.DEFAULT_VALUE()
    }
}

/**
 * Runs the activity's step that shares this class's name.
 */
class RaceRegistrationStartedLauncher(
    @JvmField val activity: RaceRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.RaceRegistrationStartedLauncher()
    }
}

/**
 * Runs the registration activity's RaceEventStartedLauncher step.
 */
class RaceEventStartedLauncher(
    @JvmField val activity: RaceRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.RaceEventStartedLauncher()
    }
}

/**
 * The package payment screen's four blocks start here; each calls its activity's step of the same
 * name.
 */
class PackagePaymentStateCollector(
    @JvmField val activity: PackagePaymentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.PackagePaymentStateCollector()
    }
}

class PackagePaymentCollector(
    @JvmField val activity: PackagePaymentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.PackagePaymentCollector()
    }
}

class PackagePaymentEventCollector(
    @JvmField val activity: PackagePaymentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.PackagePaymentEventCollector()
    }
}

class PackagePremiumLauncher(
    @JvmField val activity: PackagePaymentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.PackagePremiumLauncher()
    }
}

class ModePaymentLauncher(
    @JvmField val activity: PackagePaymentActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.ModePaymentLauncher()
    }
}

/**
 * The payment page's only block; its finish step runs through PaymentGatewayFinishSuspend instead.
 */
class PaymentGatewayLoader(
    @JvmField val activity: PaymentGatewayViewActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.PaymentGatewayLoader()
    }
}

/** The finish step of the payment page, run in the caller's coroutine. */
internal suspend fun PaymentGatewayViewActivity.PaymentGatewayFinishSuspend(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        PaymentGatewayFinishSuspend(this, continuation).invoke(null, continuation)
    }

/** A collected value handed to one of the screens' Java steps, which finish without suspending. */
@Suppress("UNCHECKED_CAST")
internal fun runStep(step: Any, value: Any?) {
    (step as Function2<Any?, Any?, Any?>).invoke(value, null)
}
