package C;

/**
 * Joins two texts.
 */
public final class a_2 {

    private a_2() {
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
