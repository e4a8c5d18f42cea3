/*
 * Zero-argument Kotlin function that returns a fresh EventPagingSource, built from the view
 * model's repository and session, on every call.
 */
package app.race.ui;

import app.paging.EventPagingSource;
import com.app.calrelin.feature.dashboard.race.EventViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventHeaderProvider extends Lambda implements Function0 {

    public final int kind;
    public final EventViewModel viewModel;

    /**
     * Lambda receives arity 0, matching the no-argument invoke of Function0.
     */
    public EventHeaderProvider(EventViewModel eventViewModel, int kind) {
        super(0);
        this.kind = kind;
        viewModel = eventViewModel;
    }

    @Override
    public Object invoke() {
        // Kind 0 passes "Live" as the source's string argument; any other kind, such as 1 or -1,
        // passes an empty string.
        switch (kind) {
            case 0:
                EventViewModel eventViewModel = viewModel;
                return new EventPagingSource(eventViewModel.repository, "Live", eventViewModel.session);
            default:
                eventViewModel = viewModel;
                return new EventPagingSource(eventViewModel.repository, "", eventViewModel.session);
        }
    }
}
