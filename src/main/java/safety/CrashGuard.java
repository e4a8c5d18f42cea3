/*
 * Two static methods forward straight to CrashShieldHandler, adding no logic of their own.
 */
package safety;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The Facebook SDK's crash shield: an object that crashed once is skipped afterwards.
 */
public final class CrashGuard {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private CrashGuard() {
    }

    public static boolean isCrashing(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
