/*
 * Asks FacebookSdk on every call whether the SDK logs app events automatically.
 */
package sdk;

import com.facebook.FacebookSdk;

/**
 * The Facebook SDK's settings.
 */
public final class SdkSettings {

    private SdkSettings() {
    }

    public static boolean isAutoLogEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
