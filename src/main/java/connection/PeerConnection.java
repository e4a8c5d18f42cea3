/*
 * Subclasses hold a FrameWriter handed in at construction and decide in fail how to close, given a
 * connection code, a stream code and a cause. The writer's ping carries two integer payloads and
 * an ack flag, and it may throw IOException.
 */
package connection;

import java.io.IOException;

/**
 * A multiplexed connection to a peer: the writer sends its frames, fail closes it with the given
 * error codes.
 */
public abstract class PeerConnection {
    public final FrameWriter writer;

    protected PeerConnection(FrameWriter writer) {
        this.writer = writer;
    }

    public abstract void fail(int connectionCode, int streamCode, IOException cause);

    /** Writes the connection's frames. */
    public interface FrameWriter {
        void ping(int payload1, int payload2, boolean ack) throws IOException;
    }
}
