package u2;

import f2.u_2;

/**
 * Holds the Facebook SDK logger.
 */
public final class B_2 {
    public static final u_2 c = new u_2();

    private B_2() {
    }
}
