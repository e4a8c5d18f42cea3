package app.race.ui;

import com.app.pinoyfitness.feature.dashboard.race.EventViewModel;

/**
 * Resume frame for loading participants.
 */
public final class ParticipantsContinuation extends k6.b_2 {

    public int state;
    public EventViewModel viewModel;
    public final EventViewModel model;
    public Object result;

    public ParticipantsContinuation(EventViewModel viewModel, k6.b_2 continuation) {
        super(continuation);
        model = viewModel;
    }

    @Override
    public Object i(Object result) {
        this.result = result;
        // The top bit marks a resume of an earlier call.
        state |= Integer.MIN_VALUE;
        return EventViewModel.loadParticipants(0L, model, null, this);
    }
}
