package com.onesignal;

/**
 * The stand-in's device state (see OneSignal.java): the player id and the push token, which stays
 * null as the stand-in receives no push.
 */
public final class OSDeviceState {
    /** The player id. */
    private final String userId;
    /** The push token, under the name the splash screen's view model reads. */
    public final String b;

    OSDeviceState(String userId, String pushToken) {
        this.userId = userId;
        this.b = pushToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getPushToken() {
        return b;
    }
}
