package app.race.ui;

import com.app.pinoyfitness.feature.dashboard.race.EventViewModel;

/**
 * Resume frame for uploading a run, keeping the photo part across suspension.
 */
public final class UploadContinuation extends k6.b_2 {

    public Object result, input;
    public int state;
    public G6.z_2 photoPart;
    public EventViewModel viewModel;
    public final EventViewModel model;

    public UploadContinuation(EventViewModel viewModel, k6.b_2 continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object i(Object result) {
        this.result = result;
        // The top bit marks a resume of an earlier call.
        state |= Integer.MIN_VALUE;
        return EventViewModel.uploadRun(model, null, null, this);
    }
}
