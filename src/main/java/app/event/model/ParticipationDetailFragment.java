package app.event.model;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.app.calrelin.data.race.ParticipationDetailResponse;

/**
 * A submitted run's detail. Declining it is confirmed in a dialog whose yes button goes to
 * ClickDispatcher2 4, which tells the host (a BadgeDetailListener) the run's id.
 */
public class ParticipationDetailFragment extends DialogFragment {
    /** The host screen, taken when the fragment is attached. */
    public Object callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.callback = context;
    }

    /** The run passed in the "participationDetail" argument. */
    public final ParticipationDetailResponse getItem() {
        return (ParticipationDetailResponse) requireArguments().getParcelable("participationDetail");
    }
}
