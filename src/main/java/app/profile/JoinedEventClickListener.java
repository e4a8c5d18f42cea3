/*
 * Click listener that opens the badge detail screen for one joined event. It passes the event id
 * and the status "Joined" as extras. Both branches build the same intent.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.app.calrelin.data.event.UserEventResponse;
import com.app.pinoyfitness.feature.dashboard.badge.BadgeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedEventClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileFragment profileFragment;
    public final UserEventResponse joinedEvent;

    public JoinedEventClickListener(final ProfileFragment profileFragment, final UserEventResponse joinedEvent, final int action) {
        this.action = action;
        this.profileFragment = profileFragment;
        this.joinedEvent = joinedEvent;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                // The intent context comes from getActivity. Starting the screen goes through
                // requireActivity, which throws if the fragment is not attached.
                final Intent intent = new Intent(this.profileFragment.getActivity(), BadgeDetailActivity.class);
                intent.putExtra("eventId", this.joinedEvent.getEventId());
                intent.putExtra("eventStatus", "Joined");
                this.profileFragment.requireActivity().startActivity(intent);
                break;
            case 0:
                final ProfileFragment profileFragment = this.profileFragment;
                // Case 0 first checks that the fragment and the joined event are non-null,
                // throwing with the given labels, and then repeats the default branch's steps.
                Intrinsics.checkNotNullParameter((Object) profileFragment, "this$0");
                final UserEventResponse joinedEvent = this.joinedEvent;
                Intrinsics.checkNotNullParameter((Object) joinedEvent, "$joinedEvent");
                final Intent intent2 = new Intent(profileFragment.getActivity(), BadgeDetailActivity.class);
                intent2.putExtra("eventId", joinedEvent.getEventId());
                intent2.putExtra("eventStatus", "Joined");
                profileFragment.requireActivity().startActivity(intent2);
                break;
        }
    }
}
