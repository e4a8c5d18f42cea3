/*
 * Returns a new SessionTracker on every get() and caches nothing itself.
 */
package app.di;

import entrypoints.SessionTracker;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
    @Override
    public final Object get() {
        return new SessionTracker();
    }
}
