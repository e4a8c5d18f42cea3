/*
 * Wraps one shared flow that is created with the signal and never replaced.
 */
package refresh;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A refresh request: each unit value put in flow asks the listener to load again.
 */
public final class RefreshSignal {
    public final MutableSharedFlow flow;

    public RefreshSignal() {
        // No replay, one buffered slot and DROP_OLDEST mean that tryEmit never suspends or fails.
        // Requests sent before collection collapse into one, and new collectors miss earlier ones.
        this.flow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }
}
