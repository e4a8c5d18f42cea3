/*
 * Hands out the Facebook SDK's executor. getExecutor is static and asks FacebookSdk on every call,
 * so INSTANCE is not needed to reach it.
 */
package sdk;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * The Facebook SDK itself: its background executor.
 */
public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();

    private SdkCore() {
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }
}
