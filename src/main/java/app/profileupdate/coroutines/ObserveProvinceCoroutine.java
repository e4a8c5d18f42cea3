package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import events.ProfileEvent;
import timber.log.Timber;
import kotlin.ResultKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that stores the province carried by a ProvinceState event into the view model's
 * selectedProvince; the event passed in must be a ProvinceState or the cast in invokeSuspend fails.
 */
public final class ObserveProvinceCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileUpdateViewModel viewModel;
    public final ProfileEvent event;

    public ObserveProvinceCoroutine(ProfileUpdateViewModel viewModel, ProfileEvent event, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ObserveProvinceCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Timber.d("Observe province is called");
        MutableStateFlow selectedProvince = viewModel.selectedProvince;
        Object current;
        // Retry until the new province is swapped in atomically
        do {
            // Re-read on every pass so a concurrent writer between read and compare-and-set causes
            // another try rather than a lost update.
            current = selectedProvince.getValue();
        } while (!selectedProvince.compareAndSet(current, ((ProvinceState) event).province));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ObserveProvinceCoroutine coroutine = (ObserveProvinceCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
