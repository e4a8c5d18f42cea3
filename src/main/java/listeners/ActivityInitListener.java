/*
 * Defers an activity's injection until its context exists. The constructor only stores the host
 * and index. Each onContextReady builds a fresh ActivityInjector with them and passes the call on,
 * so the injector alone decides what each index does.
 */
package listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.inject.ContextAvailableAction;
import app.race.ActivityInjector;

/**
 * Runs the field injection of the activity selected by index once its context is available; the
 * indexes are those of app.race.ActivityInjector (8 is the trophy view screen).
 */
public final class ActivityInitListener implements ContextAvailableAction {
    public final AppCompatActivity host;
    public final int index;

    public ActivityInitListener(AppCompatActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onContextReady() {
        new ActivityInjector(this.host, this.index).onContextReady();
    }
}
