package app.race.ui;

import android.widget.TextView;

import bindings.RaceFragmentBinding;

/**
 * Collects paging data into the race adapter; both kinds do the same work.
 */
public final class VisibilityCollector implements kotlinx.coroutines.flow.f_2 {

    public final int kind;
    public final RaceEventsFragment fragment;

    public VisibilityCollector(RaceEventsFragment eventsFragment, int kind) {
        this.kind = kind;
        fragment = eventsFragment;
    }

    @Override
    public Object d(Object flow, i6.f_2 continuation) {
        switch (kind) {
            case 0:
                q0.E0_2 pagingData = (q0.E0_2) flow;
                RaceEventsFragment raceEventsFragment = fragment;
                RaceFragmentBinding ec = raceEventsFragment.binding;
                if (ec != null) {
                    TextView friendRequestCount = (TextView) ec.secondView;
                    // 8 is View.GONE, hiding the second view before new data arrives.
                    friendRequestCount.setVisibility(8);
                    Object k = raceEventsFragment.getRaceAdapter().k(pagingData, continuation);
                    // Passes the suspend marker through; otherwise reports completion with
                    // e6.m_2.a.
                    return k != j6.a_2.COROUTINE_SUSPENDED ? e6.m_2.a : k;
                }
                // Reached only when the binding was never set or was cleared; this throws.
                r6.i_2.k("binding");
                throw null;
            default:
                pagingData = (q0.E0_2) flow;
                raceEventsFragment = fragment;
                ec = raceEventsFragment.binding;
                if (ec != null) {
                    TextView friendRequestCount = (TextView) ec.secondView;
                    friendRequestCount.setVisibility(8);
                    Object k = raceEventsFragment.getRaceAdapter().k(pagingData, continuation);
                    return k != j6.a_2.COROUTINE_SUSPENDED ? e6.m_2.a : k;
                }
                r6.i_2.k("binding");
                throw null;
        }
    }
}
