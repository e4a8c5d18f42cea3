/*
 * Defers one activity's field injection until its context is ready, by keeping a host and an index
 * for later.
 */
package app.inject;

import androidx.appcompat.app.AppCompatActivity;

import app.race.ActivityInjector;

/**
 * Runs the field injection of the activity selected by index once its context is available; the
 * indexes are those of app.race.ActivityInjector (6 is the trophy create screen).
 */
public final class ContextAvailableInjector implements ContextAvailableAction {
    public final AppCompatActivity host;
    public final int index;

    public ContextAvailableInjector(AppCompatActivity host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public final void onContextReady() {
        // A new ActivityInjector is built on every call, so each callback injects from the same
        // host and index afresh.
        new ActivityInjector(this.host, this.index).onContextReady();
    }
}
