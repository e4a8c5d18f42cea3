package D6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that sends every value it gets to the channel n.
 */
public final class y_2 implements z_2, FlowCollector<Object> {
    public final SendChannel<Object> n;

    public y_2(SendChannel<Object> n) {
        this.n = n;
    }

    @Override
    public final Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return n.send(value, continuation);
    }
}
