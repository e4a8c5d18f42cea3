/*
 * Coroutine lambda that writes a chosen city into the view model's selectedCity flow. invoke makes
 * a copy through create that shares the view model and event, and then executes its body
 * synchronously.
 */
package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import events.ProfileEvent;
import timber.log.Timber;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that stores the city from a CityState event into the view model's selectedCity;
 * any other event type fails the cast in invokeSuspend.
 */
public final class ObserveCityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileUpdateViewModel viewModel;
    public final ProfileEvent event;

    public ObserveCityCoroutine(ProfileUpdateViewModel viewModel, ProfileEvent event, kotlin.coroutines.Continuation completion) {
        // The arity of 2 is passed to SuspendLambda to match the Function2 shape.
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Drops the value argument. Only the completion differs between copies.
        return new ObserveCityCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Propagates a failed resume result as an exception before any state changes.
        ResultKt.throwOnFailure(result);
        Timber.d("Observe city is called");
        MutableStateFlow selectedCity = viewModel.selectedCity;
        Object current;
        // Retry until the new city is swapped in atomically
        do {
            // The current value is only used as the expected value in compareAndSet. The old city
            // is replaced whatever it was.
            current = selectedCity.getValue();
        } while (!selectedCity.compareAndSet(current, ((CityState) event).city));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ObserveCityCoroutine coroutine = (ObserveCityCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body completes without suspending, so the city update is visible as soon as invoke
        // returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
