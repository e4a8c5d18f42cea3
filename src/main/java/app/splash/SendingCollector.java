/*
 * Bridges a flow into a channel. Each emitted value is sent to the channel, so collection suspends
 * whenever the channel cannot take the value yet.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that sends every value it gets to the channel.
 */
public final class SendingCollector implements ChannelForwarder, FlowCollector<Object> {
    public final SendChannel<Object> channel;

    public SendingCollector(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Returning send's result passes a full channel's suspension straight back to the flow's
        // emitter.
        return channel.send(value, continuation);
    }
}
