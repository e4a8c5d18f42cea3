/*
 * A node of a singly linked timeout queue, sharing one static head and a 60-second idle timeout
 * given in two units.
 */
package app.core.util;

/**
 * A node of the timeout queue: next links the next node, deadlineNanos is its deadline in
 * nanoseconds. The queue head is head; IDLE_TIMEOUT_MILLIS and IDLE_TIMEOUT_NANOS are the idle
 * timeout in milliseconds and nanoseconds.
 */
public class TimeoutNode {
    public static TimeoutNode head;
    public static final long IDLE_TIMEOUT_MILLIS = 60000L;
    /**
     * The same timeout as IDLE_TIMEOUT_MILLIS times 1,000,000: 60,000 ms is 60,000,000,000 ns.
     */
    public static final long IDLE_TIMEOUT_NANOS = 60000000000L;
    public TimeoutNode next;
    public long deadlineNanos;
}
