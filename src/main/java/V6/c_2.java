package V6;

/**
 * A node of the timeout queue: f links the next node, g is its deadline in nanoseconds. The queue
 * head is j; h and i are the idle timeouts in milliseconds and nanoseconds.
 */
public class c_2 {
    public static c_2 j;
    public static final long h = 60000L;
    public static final long i = 60000000000L;
    public c_2 f;
    public long g;
}
