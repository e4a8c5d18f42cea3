/*
 * Turns measurement events into Bundles and hands them to a MessageRelay listener, with kind
 * choosing both the mode and the type of target. Kind 0 expects target to be the relay itself and
 * sends code 2 with a single events entry. Any other kind expects a b0_2 whose l field holds the
 * relay, and sends code 3 with the name, the timestamp and the incoming parameters.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.fragment.app.b0_2;

import app.events.MessageRelay;
import app.measurement.EventArgs;
import app.measurement.EventIdArgs;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.HashSet;

public final class AnalyticsEventForwarder implements EventIdArgs {
    public final int kind;
    public final Object target;

    public AnalyticsEventForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(long j8, Bundle bundle, String str, String str2) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Only events registered with the relay are reported, under their mapped name.
                MessageRelay relay = (MessageRelay) obj;
                if (((HashSet) relay.eventNames).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    A1_2 excluded = AddressRepository.excludedEvents;
                    String strF = EventArgs.mapName(str2, EventArgs.aliasNames, EventArgs.canonicalNames);
                    // mapName returns null for a name with no mapping, so an unmapped event is
                    // sent under its own raw name.
                    if (strF == null) {
                        strF = str2;
                    }
                    bundle2.putString("events", strF);
                    ((MessageRelay) relay.listener).onMessage(2, bundle2);
                }
                break;
            default:
                // The event is dropped when the first string argument is null or when its name is
                // in the excluded set; the incoming bundle is nested under params.
                if (str != null && !AddressRepository.excludedEvents.contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", str2);
                    bundle3.putLong("timestampInMillis", j8);
                    bundle3.putBundle("params", bundle);
                    ((MessageRelay) ((b0_2) obj).l).onMessage(3, bundle3);
                }
                break;
        }
    }
}
