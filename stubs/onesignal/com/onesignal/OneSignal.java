package com.onesignal;

import android.content.Context;

import java.util.UUID;

/**
 * A plain stand-in for OneSignal's push SDK (com.onesignal:OneSignal 4.8.12), built as a second
 * main source root (pom.xml). The real AAR starts under Robolectric but fails as soon as an activity
 * resumes, because it needs androidx WorkManager, which is not served here. This class has only the
 * members the app calls: the log levels, initWithContext, setAppId and the device state. It sends
 * no push: after initWithContext the device counts as registered under a player id made once.
 */
public final class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    static Context appContext;
    static String appId;
    static OSDeviceState deviceState;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static synchronized void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        if (deviceState == null) {
            deviceState = new OSDeviceState(UUID.randomUUID().toString(), null);
        }
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    /** Null until initWithContext has run, as with the real SDK. */
    public static OSDeviceState getDeviceState() {
        return deviceState;
    }
}
