/*
 * A Runnable that resets Home's backPressedOnce flag whenever it runs.
 */
package app.home;

import com.app.pinoyfitness.feature.home.HomeActivity;

/**
 * Clears Home's first back press once the exit window has passed.
 */
public final class BackPressResetTask implements Runnable {
    public final int kind;
    public final HomeActivity activity;

    public BackPressResetTask(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Running it more than once has the same effect, since it only ever writes false.
        this.activity.backPressedOnce = false;
    }
}
