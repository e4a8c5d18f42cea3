/*
 * Forwards to the Facebook SDK's CrashShieldHandler. isBlocked asks whether an object is marked as
 * crashing, and handle passes a throwable to the handler together with that object.
 */
package shield;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield: an object that crashed once is skipped afterwards.
 */
public final class CrashShield {

    private CrashShield() {
    }

    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handle(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
