package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import events.ProfileEvent;
import logging.Logger;
import util.ResultUtils;

import kotlinx.coroutines.flow.X_2;

/**
 * Coroutine body that stores the city from a CityState event into the view model's selectedCity;
 * any other event type fails the cast in i.
 */
public final class ObserveCityCoroutine extends k6.g_2 implements q6.p_2 {
    public final ProfileUpdateViewModel viewModel;
    public final ProfileEvent event;

    public ObserveCityCoroutine(ProfileUpdateViewModel viewModel, ProfileEvent event, i6.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final i6.f_2 b(i6.f_2 completion, Object value) {
        return new ObserveCityCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object i(Object result) {
        ResultUtils.throwOnFailure(result);
        Logger.INSTANCE.log("Observe city is called");
        X_2 selectedCity = viewModel.selectedCity;
        Object current;
        // Retry until the new city is swapped in atomically
        do {
            // Re-read on every pass so a concurrent write between read and compare-and-set
            // triggers another attempt instead of being overwritten.
            current = selectedCity.i();
        } while (!selectedCity.h(current, ((CityState) event).city));
        return e6.m_2.a;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        B6.w_2 coroutineScope = (B6.w_2) scope;
        ObserveCityCoroutine coroutine = (ObserveCityCoroutine) b((i6.f_2) completion, coroutineScope);
        e6.m_2 unit = e6.m_2.a;
        coroutine.i(unit);
        return unit;
    }
}
