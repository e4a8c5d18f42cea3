/*
 * A two-argument coroutine lambda that the view model can launch to record a barangay choice.
 * invoke builds a fresh copy through create, bound to the same view model and event, and then runs
 * that copy's body once, directly, on the calling thread.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import events.ProfileEvent;
import timber.log.Timber;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that stores the barangay from a BarangayState event into the view model's
 * selectedBarangay; any other event type fails the cast in invokeSuspend.
 */
public final class ObserveBarangayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileUpdateViewModel viewModel;
    public final ProfileEvent event;

    public ObserveBarangayCoroutine(ProfileUpdateViewModel viewModel, ProfileEvent event, kotlin.coroutines.Continuation completion) {
        // 2 is the lambda's arity, which matches Function2's scope and continuation parameters.
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored. The copy reuses the captured view model and event, and
        // only the completion changes.
        return new ObserveBarangayCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine is resumed with a failure, before the flow is touched.
        ResultKt.throwOnFailure(result);
        Timber.d("Observe barangay is called");
        MutableStateFlow selectedBarangay = viewModel.selectedBarangay;
        Object current;
        // Retry until the new barangay is swapped in atomically
        do {
            // Each pass reads the latest value. compareAndSet fails only if another writer changed
            // the flow between the read and the set, and then the loop tries again.
            current = selectedBarangay.getValue();
        } while (!selectedBarangay.compareAndSet(current, ((BarangayState) event).barangay));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ObserveBarangayCoroutine coroutine = (ObserveBarangayCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend never suspends here, so the flow already holds the new barangay when
        // invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
