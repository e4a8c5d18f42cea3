package f2;

import m0.b_2;

/**
 * The current Facebook authentication token: a (broadcasts changes), b (its cache), c (the token).
 */
public final class j_2 {
    public static final i_2 d = new i_2();
    public static j_2 e;
    public final b_2 a;
    public final Object b;
    public Object c;

    public j_2(b_2 broadcastManager, Object tokenCache) {
        this.a = broadcastManager;
        this.b = tokenCache;
    }
}
