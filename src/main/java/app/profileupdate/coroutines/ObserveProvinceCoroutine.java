package app.profileupdate.coroutines;

import com.app.calrelin.feature.dashboard.profileupdate.ProfileUpdateViewModel;

import events.ProfileEvent;
import logging.Logger;
import util.ResultUtils;

import kotlinx.coroutines.flow.X_2;

/**
 * Coroutine body that stores the province carried by a ProvinceState event into the view model's
 * selectedProvince; the event passed in must be a ProvinceState or the cast in i fails.
 */
public final class ObserveProvinceCoroutine extends k6.g_2 implements q6.p_2 {
    public final ProfileUpdateViewModel viewModel;
    public final ProfileEvent event;

    public ObserveProvinceCoroutine(ProfileUpdateViewModel viewModel, ProfileEvent event, i6.f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.event = event;
    }

    @Override
    public final i6.f_2 b(i6.f_2 completion, Object value) {
        return new ObserveProvinceCoroutine(viewModel, event, completion);
    }

    @Override
    public final Object i(Object result) {
        ResultUtils.throwOnFailure(result);
        Logger.INSTANCE.log("Observe province is called");
        X_2 selectedProvince = viewModel.selectedProvince;
        Object current;
        // Retry until the new province is swapped in atomically
        do {
            // Re-read on every pass so a concurrent writer between read and compare-and-set causes
            // another try rather than a lost update.
            current = selectedProvince.i();
        } while (!selectedProvince.h(current, ((ProvinceState) event).province));
        return e6.m_2.a;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        B6.w_2 coroutineScope = (B6.w_2) scope;
        ObserveProvinceCoroutine coroutine = (ObserveProvinceCoroutine) b((i6.f_2) completion, coroutineScope);
        e6.m_2 unit = e6.m_2.a;
        coroutine.i(unit);
        return unit;
    }
}
