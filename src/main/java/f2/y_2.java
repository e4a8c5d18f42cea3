package f2;

import android.content.Context;

import com.facebook.FacebookSdk;

/**
 * The Facebook SDK's application context.
 */
public final class y_2 {

    private y_2() {
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }
}
