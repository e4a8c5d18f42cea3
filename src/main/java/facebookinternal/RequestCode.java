/*
 * Looks up the SDK offset of the same name and returns its request code.
 */
package facebookinternal;

/**
 * Request codes of the Facebook activities, as the SDK numbers them.
 */
public enum RequestCode {
    Login;

    public int requestCode() {
        return com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.valueOf(name()).toRequestCode();
    }
}
