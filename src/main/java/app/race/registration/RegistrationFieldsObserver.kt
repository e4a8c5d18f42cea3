/*
 * Connects the fragment's lazily created EventViewModel to DynamicFieldsSetup, making a new setup
 * object for every field list the flow emits.
 */
package app.race.registration

import com.app.calrelin.feature.dashboard.race.EventViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block RaceLiveRegistrationFragment runs when STARTED: each list of registration fields the
 * view model loads rebuilds the step's rows (DynamicFieldsSetup).
 */
class RegistrationFieldsObserver(
    private val fragment: RaceLiveRegistrationFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading value creates the view model on first use, and the cast fails if the lazy holds
        // another view-model type.
        val model = fragment.viewModelLazy.value as EventViewModel
        model.registrationFields.collect { fields ->
            DynamicFieldsSetup(fragment, null).invoke(fields, null)
        }
    }
}
