/*
 * Coroutine state for a suspended EventViewModel.fetchPackages call: invokeSuspend stores the
 * outcome of the awaited step, flags the label and re-enters fetchPackages with this object as the
 * continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPackagesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventViewModel model;
    public final EventViewModel viewModel;

    public GetPackagesContinuation(EventViewModel model, Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 1 << 31;
        // Returns fetchPackages' value or suspension marker unchanged.
        return EventViewModel.fetchPackages(viewModel, 0L, this);
    }
}
