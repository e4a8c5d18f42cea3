package d;

/**
 * Runs once the host's context is available.
 */
public interface a_2 {
    void a();
}
