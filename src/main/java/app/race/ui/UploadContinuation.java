/*
 * Keeps the suspended state of EventViewModel.uploadRun, including the photo part being sent, and
 * on resume records the value, sets the sign bit of state and re-enters uploadRun with two nulls
 * and this object as its continuation.
 */
package app.race.ui;

import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okhttp3.MultipartBody;

public final class UploadContinuation extends ContinuationImpl {

    public Object result, input;
    public int state;
    public MultipartBody.Part photoPart;
    public EventViewModel viewModel;
    public final EventViewModel model;

    public UploadContinuation(EventViewModel viewModel, Continuation continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return EventViewModel.uploadRun(model, null, null, this);
    }
}
