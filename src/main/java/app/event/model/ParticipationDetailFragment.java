/*
 * Dialog fragment that shows one run from its parcelable argument and offers to decline it. The
 * host is held as an Object captured on attach, and is read back as a BadgeDetailListener when the
 * decline goes through.
 */
package app.event.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.click.ClickDispatcher2;
import app.ui.UserPrefs;

import com.app.calrelin.data.race.ParticipationDetailResponse;

/**
 * A submitted run's detail. Declining it is confirmed in a dialog whose yes button goes to
 * ClickDispatcher2 4, which tells the host (a BadgeDetailListener) the run's id.
 */
public class ParticipationDetailFragment extends DialogFragment {
    /** The host screen, taken when the fragment is attached. */
    public Object callback;

    /** Given by the activity injector. */
    public UserPrefs userPrefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching overwrites any listener set earlier, so setListener only sticks when it is
        // called after onAttach.
        this.callback = context;
    }

    /** The run passed in the "participationDetail" argument. */
    public final ParticipationDetailResponse getItem() {
        // requireArguments throws IllegalStateException when there are no arguments. A missing key
        // yields null here.
        return (ParticipationDetailResponse) requireArguments().getParcelable("participationDetail");
    }

    /** The screen told of a decline, as the badge detail screen sets it (listener). */
    public final BadgeDetailListener getListener() {
        // This throws ClassCastException if the stored host does not implement
        // BadgeDetailListener.
        return (BadgeDetailListener) this.callback;
    }

    public final void setListener(BadgeDetailListener listener) {
        this.callback = listener;
    }

    /** The run's distance, time, pace and status, with the button that declines it. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ParticipationDetailResponse item = getItem();
        // The message puts each field on its own line, for example Distance: 5.0 KM, then Time,
        // Pace, Status and Submitted. Close has no listener and just dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(item.getEventName())
                .setMessage("Distance: " + item.getDistance() + " KM\nTime: " + item.getTime() + "\nPace: "
                        + item.getPace() + "\nStatus: " + item.getStatus() + "\nSubmitted: " + item.getCreatedDate())
                .setNegativeButton("Close", null)
                .setPositiveButton("Decline", new ClickDispatcher2(4, this))
                .create();
    }
}
