/*
 * Each class is a suspending block that gets the activity at construction and collects one flow of
 * its view models. collect only returns when the flow completes or the coroutine is cancelled, so
 * each block must run in its own coroutine. The completion argument is accepted but never stored.
 * Three blocks hand emissions to UiStateCollector, whose kind tells the submit answer, the first
 * summary and the repriced summary apart.
 */
package registration

import app.race.registration.DynamicFieldsCoroutine
import app.race.registration.ProfileLoadCoroutine
import app.race.registration.UiStateCollector
import com.app.calrelin.feature.dashboard.race.registrationlive.RaceLiveRegistrationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The blocks RaceLiveRegistrationActivity starts in onCreate, one per flow it follows.

/** When STARTED: the answer to the registration submit (UiStateCollector 0). */
class ObserveUiState(
    private val activity: RaceLiveRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every emission of registrationFlow goes to one UiStateCollector of kind 0, made once per
     * collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.eventViewModel.registrationFlow.collect(UiStateCollector(activity, 0))
    }
}

/** When STARTED: the signed-in user's profile and address, which prefill the form. */
class ObserveEvents(
    private val activity: RaceLiveRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each profile state builds a new ProfileLoadCoroutine and calls combine with a null
     * continuation, so nothing carries over between emissions.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.profileViewModel.profile.collect { state ->
            ProfileLoadCoroutine(activity, null).combine(state, null)
        }
    }
}

/** The first payment summary of the chosen package (UiStateCollector 1). */
class LoadSummary(
    private val activity: RaceLiveRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The first payment summary is handled by UiStateCollector kind 1; the repriced one arrives on
     * summaryFlow instead.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.eventViewModel.paymentFlow.collect(UiStateCollector(activity, 1))
    }
}

/** The event's own registration fields, drawn as rows of the form. */
class LoadFields(
    private val activity: RaceLiveRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each field list builds a new DynamicFieldsCoroutine, so a later emission starts from scratch
     * rather than adding rows to earlier ones.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.eventViewModel.registrationFields.collect { fields ->
            DynamicFieldsCoroutine(activity, null).combine(fields, null)
        }
    }
}

/** The package's summary priced again with or without a discount code (UiStateCollector 2). */
class LoadPackages(
    private val activity: RaceLiveRegistrationActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs separately from LoadSummary, so the discount reprice and the first summary can
     * each update the screen without waiting on the other.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.eventViewModel.summaryFlow.collect(UiStateCollector(activity, 2))
    }
}
