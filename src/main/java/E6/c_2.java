package E6;

/**
 * Marker sent in place of a null value.
 */
public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }
}
