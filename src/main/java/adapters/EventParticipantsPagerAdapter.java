/*
 * Supplies the participant tabs for one event, building a ParticipantsFragment for each page with
 * the event id in its arguments. Live events get two tabs, Interested then Joined, and all other
 * events get one Joined tab. eventId and eventType are read on every call, so they must be set
 * before the pager first asks for its count or pages.
 */
package adapters;

import android.os.Bundle;

import app.race.ui.ParticipantsFragment;

public final class EventParticipantsPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    public long eventId;
    public String eventType;

    @Override
    public final String getPageTitle(int index) {
        String eventType = this.eventType;
        // For "live" in any case, index 0 is "Interested" and index 1 is "Joined"; any other type,
        // null included, titles its single page "Joined".
        return kotlin.text.StringsKt.equals(eventType, "Live", true) && index == 0 ? "Interested" : "Joined";
    }

    public EventParticipantsPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int index) {
        androidx.fragment.app.Fragment fragment;
        String eventType = this.eventType;

        // Live events have an extra "Interested" tab before the joined members
        if (kotlin.text.StringsKt.equals(eventType, "Live", true)) {
            if (index == 0) {
                ParticipantsFragment interestedFragment = new ParticipantsFragment();
                Bundle interestedArgs = new Bundle();
                long id = this.eventId;
                interestedArgs.putLong("eventId", id);
                // Only the interested list carries a memberType argument; the joined fragments get
                // just the event id.
                interestedArgs.putString("memberType", "Interested");
                interestedFragment.setArguments(interestedArgs);
                fragment = interestedFragment;
            } else {
                ParticipantsFragment joinedFragment = new ParticipantsFragment();
                Bundle joinedArgs = new Bundle();
                long id = this.eventId;
                joinedArgs.putLong("eventId", id);
                joinedFragment.setArguments(joinedArgs);
                fragment = joinedFragment;
            }

            return fragment;
        } else {
            ParticipantsFragment participantsFragment = new ParticipantsFragment();
            Bundle args = new Bundle();
            long id = this.eventId;
            args.putLong("eventId", id);
            participantsFragment.setArguments(args);
            return participantsFragment;
        }
    }

    @Override
    public final int getCount() {
        String eventType = this.eventType;
        // Agrees with getPageTitle and getItem: two pages for Live, one otherwise.
        return kotlin.text.StringsKt.equals(eventType, "Live", true) ? 2 : 1;
    }
}
