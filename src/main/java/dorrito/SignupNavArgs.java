/*
 * Reads the sign-up screen's mode from a navigation bundle under the key modeType.
 */
package dorrito;

import android.os.Bundle;

/**
 * The sign-up screen's navigation argument: mode "1" creates an account, "2" changes the
 * password.
 */
public final class SignupNavArgs {
    public final String mode;

    public SignupNavArgs(String mode) {
        this.mode = mode;
    }

    public static SignupNavArgs fromBundle(Bundle bundle) {
        // Sets this class's class loader on the bundle before reading it, so the bundle unmarshals
        // with the app's loader.
        bundle.setClassLoader(SignupNavArgs.class.getClassLoader());
        // Only the key's presence is checked, so a modeType stored as null gives a SignupNavArgs
        // whose mode is null.
        if (!bundle.containsKey("modeType")) {
            throw new IllegalArgumentException("Required argument \"modeType\" is missing and does not have an android:defaultValue");
        }
        return new SignupNavArgs(bundle.getString("modeType"));
    }
}
