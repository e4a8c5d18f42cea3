/*
 * Supplies the action id that NavController.navigate resolves in the current graph. getArguments
 * returns a new empty Bundle on every call, so a caller can change one without affecting later
 * navigations.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.pinoyfitness.R;

/**
 * Navigation action from the splash screen to the log-in screen; it carries no arguments.
 */
public final class SplashToLoginDirections implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_splash_to_login;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
