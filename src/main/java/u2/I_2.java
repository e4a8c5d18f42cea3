package u2;

import android.content.Context;

import com.facebook.internal.Utility;

/**
 * The Facebook SDK's utility checks used by the token code.
 */
public final class I_2 {

    private I_2() {
    }

    public static boolean C(String s) {
        return Utility.isNullOrEmpty(s);
    }

    public static boolean a(Object a, Object b) {
        return Utility.areObjectsEqual(a, b);
    }

    public static void d(Context context) {
        Utility.clearFacebookCookies(context);
    }
}
